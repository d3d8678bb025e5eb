package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.Map;

/**
 * This iterator iterate over the <tt>BoundedSortedMap</tt> data.
 */
public final class ArrayMapIterator implements Iterator
{
    /**
     * Walks the map's entries list by index first, then the overflow map's entry set.
     */
    public final BoundedSortedMap map;
    public Iterator mapIterator;
    public boolean advanced;
    public int index;

    /**
     * Constructs a new <tt>ArrayMapIterator</tt>, for the given
     * <tt>BoundedSortedMap</tt> instance.
     *
     * @param map <tt>BoundedSortedMap</tt> that entries will be iterator
     * over.
     */
    public ArrayMapIterator(final BoundedSortedMap map)
    {
        this.map = map;
        // Starts at -1 so the first next() returns index 0.
        index = - 1;
    }

    /**
     * Get internal iterator of the map.
     * @return the internal iterator.
     */
    public Iterator getMapIterator()
    {
        if (mapIterator == null)
        {
            // Created on first use, so a map whose overflow is never reached never iterates it.
            mapIterator = map.overflow.entrySet().iterator();
        }
        return mapIterator;
    }

    /**
     * Indicates whether the iteration contains more elements.
     *
     * @return <tt>true</tt> if the iteration has more elements; <tt>false</tt>
     * otherwise.
     */
    @Override
    public boolean hasNext()
    {
        // While the list still has entries, the index alone answers.
        return (index + 1 < map.entries.size()) || getMapIterator().hasNext();
    }

    /**
     * Returns the next entry in the iteration.
     *
     * @return the next entry in the iteration.
     *
     * @throws java.util.NoSuchElementException iteration has no more elements.
     */
    @Override
    public Object next()
    {
        advanced = true;
        // The index keeps growing past the list once overflow is reached. index >= entries.size()
        // then means the last element came from overflow.
        index++;
        if (index < map.entries.size())
        {
            return (Map.Entry) map.entries.get(index);
        }
        // When both parts are exhausted, the overflow iterator throws NoSuchElementException.
        return (Map.Entry) getMapIterator().next();
    }

    /**
     * Removes from the underlying collection the last element returned by the
     * iterator.
     *
     * @exception UnsupportedOperationException if the <tt>remove</tt> operation
     * is not supported by this iterator.
     * @exception IllegalStateException if the next method has not yet been
     * called, or the remove method has already been called after the last call
     * to the <tt>next()</tt> method.
     */
    @Override
    public void remove()
    {
        // Allows one remove per next(). The flag is cleared even when readOnly then throws.
        if (!advanced)
        {
            throw new IllegalStateException("remove() was called before next()");
        }
        advanced = false;
        if (map.readOnly)
        {
            throw new UnsupportedOperationException();
        }
        if (index < map.entries.size())
        {
            // Stepping index back keeps the next next() on the element that shifted into this
            // slot.
            map.removeAt(index--);
        }
        else
        {
            getMapIterator().remove();
        }
    }
}
