/*
 * Passes every Map call straight through to the internal map, and adds a List view of the values
 * that is driven by ValueListIterator. The order of that list is the iteration order of the
 * internal map's keys, for example insertion order with a LinkedHashMap. A subclass changes how
 * the list walks, adds or removes by overriding createValueListIterator.
 */
package com.selberix.cache;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A Map that works on another Map (the internal one), and can show its values as a List in the
 * order of the keys of the internal map.
 */
public class WrapperMap implements Map
{
    private Map mInternal;

    public WrapperMap(Map internal)
    {
        mInternal = internal;
    }

    public Map getInternal()
    {
        return mInternal;
    }

    /** The values as a List; its iterators come from createValueListIterator. */
    public List valuesAsList()
    {
        // AbstractSequentialList builds get, set, add and remove by index on listIterator, so each
        // such call makes a new iterator, with a new copy of the keys, and walks it to the index.
        // Adding by index therefore throws unless a subclass's iterator supports add.
        return new AbstractSequentialList() {
            public ListIterator listIterator(int index)
            {
                return createValueListIterator(index);
            }

            public int size()
            {
                // The size is read live from the map while each iterator keeps its own copy of the
                // keys, so the two can differ if the map changes during a walk.
                return WrapperMap.this.size();
            }
        };
    }

    protected ValueListIterator createValueListIterator(int index)
    {
        return new ValueListIterator(index);
    }

    public int size()
    {
        return mInternal.size();
    }

    public boolean isEmpty()
    {
        return mInternal.isEmpty();
    }

    public boolean containsKey(Object key)
    {
        return mInternal.containsKey(key);
    }

    public boolean containsValue(Object value)
    {
        return mInternal.containsValue(value);
    }

    public Object get(Object key)
    {
        return mInternal.get(key);
    }

    public Object put(Object key, Object value)
    {
        return mInternal.put(key, value);
    }

    public Object remove(Object key)
    {
        return mInternal.remove(key);
    }

    public void putAll(Map m)
    {
        mInternal.putAll(m);
    }

    public void clear()
    {
        mInternal.clear();
    }

    public Set keySet()
    {
        return mInternal.keySet();
    }

    public Collection values()
    {
        return mInternal.values();
    }

    public Set entrySet()
    {
        return mInternal.entrySet();
    }

    public boolean equals(Object o)
    {
        // A WrapperMap equals its own internal map, and any map with the same entries under the
        // Map equality rules.
        return this == o || mInternal.equals(o);
    }

    public int hashCode()
    {
        return mInternal.hashCode();
    }

    public String toString()
    {
        return mInternal.toString();
    }

    /**
     * Walks the values by position, over the keys the internal map had when it was made. remove
     * and set work on the entry last returned; add is up to subclasses.
     */
    public class ValueListIterator implements ListIterator
    {
        /**
         * Copy of the keys taken when the iterator is made: keys added to the map later are not
         * visited, and a key removed elsewhere yields null from get.
         */
        private List mKeys = new ArrayList(mInternal.keySet());
        private int mNext;
        /**
         * Position of the entry last returned by next or previous, or -1 when there is none, so
         * remove and set fail until one of those is called again.
         */
        private int mLast = -1;

        public ValueListIterator(int index)
        {
            if (index < 0 || index > mKeys.size())
                throw new IndexOutOfBoundsException("Index: " + index);
            mNext = index;
        }

        public boolean hasNext()
        {
            return mNext < mKeys.size();
        }

        public Object next()
        {
            if (!hasNext())
                throw new NoSuchElementException();
            mLast = mNext++;
            return mInternal.get(mKeys.get(mLast));
        }

        public boolean hasPrevious()
        {
            return mNext > 0;
        }

        public Object previous()
        {
            if (!hasPrevious())
                throw new NoSuchElementException();
            mLast = --mNext;
            return mInternal.get(mKeys.get(mLast));
        }

        public int nextIndex()
        {
            return mNext;
        }

        public int previousIndex()
        {
            return mNext - 1;
        }

        public void remove()
        {
            if (mLast < 0)
                throw new IllegalStateException();
            // The key is dropped from both the map and the copy, so later positions stay in line.
            // Example: with keys [a, b, c], two calls to next return a and b (mLast 1, mNext 2);
            // remove drops b and sets mNext to 1, so next returns c.
            mInternal.remove(mKeys.remove(mLast));
            // After previous, mLast equals mNext and the cursor already sits at the removed slot,
            // so it is left where it is.
            if (mLast < mNext)
                mNext--;
            mLast = -1;
        }

        public void set(Object o)
        {
            if (mLast < 0)
                throw new IllegalStateException();
            // Replaces the value under the same key, so the key copy needs no change.
            mInternal.put(mKeys.get(mLast), o);
        }

        public void add(Object o)
        {
            throw new UnsupportedOperationException("add");
        }
    }
}
