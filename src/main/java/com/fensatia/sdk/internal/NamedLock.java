package com.fensatia.sdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * A record store kept in memory under a name, handed out by NamedLockRegistry. It is locked (open)
 * from resolve until flush closes it; a closed store refuses every call, and only an unlocked one
 * can be removed from the registry. Record ids start at 1 and are never reused.
 */
public final class NamedLock extends StreamAdapter {
    public final NamedLockRegistry registry;
    public final String name;
    public final TreeMap<Integer, byte[]> records = new TreeMap<>();
    public int nextId = 1;
    public boolean locked;

    public NamedLock(NamedLockRegistry registry, String name) {
        this.registry = registry;
        this.name = name;
    }

    private void checkOpen() throws ClosedStoreException {
        if (!locked) {
            throw new ClosedStoreException(0);
        }
    }

    /** The number of records. */
    @Override
    public final synchronized int available() throws ClosedStoreException {
        checkOpen();
        return records.size();
    }

    /** The id the next added record gets. */
    @Override
    public final synchronized int readByte() throws SdkException {
        checkOpen();
        return nextId;
    }

    /** Adds the first length bytes of data as a new record and returns its id. */
    @Override
    public final synchronized int readInto(int length, byte[] data) throws SdkException {
        checkOpen();
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        int id = nextId++;
        records.put(id, copy);
        return id;
    }

    /** A copy of the record with this id. */
    @Override
    public final synchronized byte[] readBytes(int id) throws EmptyByteString, ClosedStoreException {
        checkOpen();
        byte[] record = records.get(id);
        if (record == null) {
            throw new EmptyByteString(0);
        }
        return record.clone();
    }

    /** Deletes the record with this id. */
    @Override
    public final synchronized void seek(int id) throws EmptyByteString, ClosedStoreException {
        checkOpen();
        if (records.remove(id) == null) {
            throw new EmptyByteString(0);
        }
    }

    /** Enumerates the ids of the records there are now, in id order. */
    @Override
    public final synchronized StatusProvider openReader() throws ClosedStoreException {
        checkOpen();
        final Iterator<Integer> ids = new ArrayList<>(records.keySet()).iterator();
        return new StatusProvider() {
            @Override
            public int getStatus() throws EmptyByteString {
                if (!ids.hasNext()) {
                    throw new EmptyByteString(0);
                }
                return ids.next();
            }

            @Override
            public boolean isReady() {
                return ids.hasNext();
            }
        };
    }

    /** Replaces the record with this id by the first count bytes of data. */
    @Override
    public final synchronized void write(byte[] data, int id, int count) throws SdkException {
        checkOpen();
        if (!records.containsKey(id)) {
            throw new EmptyByteString(0);
        }
        byte[] copy = new byte[count];
        System.arraycopy(data, 0, copy, 0, count);
        records.put(id, copy);
    }

    /** Closes the store; it stays in the registry with its records. */
    @Override
    public final synchronized void flush() throws ClosedStoreException {
        checkOpen();
        locked = false;
    }

    /** Memory stores keep no record listeners. */
    @Override
    public final void setListener(BlobTableCache callback) {
    }
}
