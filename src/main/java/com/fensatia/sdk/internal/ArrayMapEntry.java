package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * A key/value entry of a {@link BoundedSortedMap}, ordered by its key.
 */
public final class ArrayMapEntry implements Map.Entry, Comparable
{
    public final BoundedSortedMap owner;

    /**
     * The key that this entry contains.
     */
     public final Comparable key;

    /**
     * The value contained in this entry.
     */
    public Object value;

    /**
     * Constructs a new <tt>ArrayMapEntry</tt>.
     *
     * @param owner map that this entry belongs to.
     * @param key key that will be contained in this entry.
     * @param value value that will be contained in this entry.
     */
    public ArrayMapEntry(final BoundedSortedMap owner, final Comparable key, final Object value)
    {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public int compareTo(final Object obj)
    {
        // Throws ClassCastException for a non-entry, and NullPointerException if this key is null,
        // although equals and hashCode accept null keys.
        final ArrayMapEntry entry = (ArrayMapEntry) obj;
        return key.compareTo(entry.key);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof Map.Entry))
        {
            return false;
        }
        final Map.Entry entry = (Map.Entry) obj;
        // Any Map.Entry with an equal key and value matches, including entries from other maps.
        return (key == null ? entry.getKey() == null : key.equals(entry.getKey()))
            && (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
    }

    // Entry implementation
    
    @Override
    public Object getKey()
    {
        return key;
    }

    @Override
    public Object getValue()
    {
        return value;
    }

    @Override
    public int hashCode()
    {
        // Key hash XOR value hash, as Map.Entry requires, so equal entries from different maps
        // hash alike.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public Object setValue(final Object v)
    {
        // The key is final, so only the value can change, and only while the owner is not
        // readOnly.
        if (owner.readOnly)
        {
            throw new UnsupportedOperationException();
        }
        final Object oldValue = value;
        value = v;
        return oldValue;
    }

    @Override
    public String toString()
    {
        return key + "=" + value;
    }
}
