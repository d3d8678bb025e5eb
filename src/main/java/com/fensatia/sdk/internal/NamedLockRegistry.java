package com.fensatia.sdk.internal;

import java.util.HashMap;

public class NamedLockRegistry implements NameResolver
{
	public final HashMap entries = new HashMap();
	
	/**
	 * Returns the entry for the name, creating it if needed, and marks it locked.
	 */
	@Override
	public StreamAdapter resolve(final String name)
	{
		// There is one entry per exact name. A later resolve reuses it, and every call marks it
		// locked, whether it is new or not.
		StreamAdapter entry = (StreamAdapter) entries.get(name);
		if (entry == null)
		{
			entry = new NamedLock(this, name); 
			entries.put(name, entry);
		}
		((NamedLock) entry).locked = true;
		return entry;
	}

    /**
     * Removes the entry for the name; fails if it is unknown or still locked.
     */
    @Override
    public void validate(final String name) throws SdkException
    {
        final StreamAdapter entry = (StreamAdapter) entries.get(name);
        if (entry == null)
        {
            // An unknown name throws TextBuffer. A locked name throws SdkException and stays
            // registered.
            throw new TextBuffer(name);
        }
        if (((NamedLock) entry).locked)
        {
            throw new SdkException(0);
        }
        entries.remove(name);
    }

}
