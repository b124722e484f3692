/*
 * Presents a List through the Map interface, keying each element by its position plus one, so key
 * 1 is element 0. Lookups go through index, which turns a key into a list position. The entry set
 * is built fresh on each call and reads and writes the list directly, so a change made through
 * either view shows in the other.
 */
package com.selberix.cache;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A List seen as a Map: the key of an element is its 1-based position (an Integer), as the keys
 * of the server's collections are.
 */
public class ListMap extends AbstractMap
{
    private List mList;

    public ListMap(List list)
    {
        mList = list;
    }

    /**
     * Any Number is accepted and cut to an int, so 2.7 reads as key 2; a non-number gives -1, and
     * key 0 or below gives a negative position that callers treat as absent. Example: with size 3,
     * key 4 gives position 3, which fails the bound and returns -1.
     */
    private int index(Object key)
    {
        if (!(key instanceof Number))
            return -1;
        int i = ((Number)key).intValue() - 1;
        return i < mList.size() ? i : -1;
    }

    public int size()
    {
        return mList.size();
    }

    public boolean containsKey(Object key)
    {
        return index(key) >= 0;
    }

    public Object get(Object key)
    {
        int i = index(key);
        return i < 0 ? null : mList.get(i);
    }

    /** Replaces the element at that position, or appends when the key is the next position. */
    public Object put(Object key, Object value)
    {
        // Unlike the lookups, this casts the key directly. Example: with size 3, key 4 appends the
        // value and returns null, and key 2 replaces element 1 and returns the old element.
        int i = ((Number)key).intValue() - 1;
        if (i == mList.size())
        {
            mList.add(value);
            return null;
        }
        return mList.set(i, value);
    }

    public Object remove(Object key)
    {
        int i = index(key);
        return i < 0 ? null : mList.remove(i);
    }

    public void clear()
    {
        mList.clear();
    }

    public Set entrySet()
    {
        return new AbstractSet() {
            public int size()
            {
                return mList.size();
            }

            public Iterator iterator()
            {
                return new Iterator() {
                    private int mNext;

                    public boolean hasNext()
                    {
                        return mNext < mList.size();
                    }

                    public Object next()
                    {
                        final int i = mNext++;
                        // The entry's own value is updated as well as the list, so getValue after
                        // setValue shows the new value, while the list's previous element is
                        // returned.
                        return new SimpleEntry(Integer.valueOf(i + 1), mList.get(i)) {
                            public Object setValue(Object value)
                            {
                                super.setValue(value);
                                return mList.set(i, value);
                            }
                        };
                    }

                    public void remove()
                    {
                        // Steps the cursor back first, so the element just returned by next is
                        // removed and the element that shifts down into its place comes next.
                        mList.remove(--mNext);
                    }
                };
            }
        };
    }
}
