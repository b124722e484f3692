package com.selberix.cache;

import java.util.AbstractList;

/**
 * A list whose elements are loaded the first time they are asked for. A list not loaded yet
 * (isInitialized false) has not been read from the database. The callers only ask this of a
 * list they are handed; nothing here makes one.
 */
public abstract class LazyList extends AbstractList
{
    public abstract boolean isInitialized();
}
