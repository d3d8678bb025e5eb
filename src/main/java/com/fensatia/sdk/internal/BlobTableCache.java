package com.fensatia.sdk.internal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Loads all id/data rows of a blob table into memory and iterates over a copy of their ids.
 */
public final class BlobTableCache implements ItemListener, StatusProvider 
{
    public final HashMap blobsById;

    public Iterator iterator;

    public BlobTableCache(SqliteBlobStore store) 
    {
        synchronized (store)
        {
            blobsById = new HashMap<Integer, byte[]>();
            Cursor cursor = store.database.rawQuery("SELECT id,data FROM " + store.tableName, null);

            if (cursor != null)
            {
                try 
                {
                    if (cursor.moveToFirst())
                    {
                        do
                        {
                            final int idx = cursor.getColumnIndexOrThrow("id");
                            final int idx1 = cursor.getColumnIndexOrThrow("data");
                            this.blobsById.put(cursor.getInt(idx), cursor.getBlob(idx1));
                        }
                        while (cursor.moveToNext());
                    }
                } 
                finally 
                {
                    cursor.close();
                }

                this.initIterator();
            }
        }
    }

    @Override
    public final void onAdded(StreamAdapter adapter) {adapter.setListener(this);}

    @Override
    public final void onRemoved(StreamAdapter adapter) {adapter.setListener(this);}

    @Override
    public final void onMoved(StreamAdapter adapter, int index0) 
    {
        adapter.setListener(this);
        this.blobsById.remove(Integer.valueOf(index0));
    }

    public final synchronized void initIterator() 
    {
        iterator = new ArrayList(blobsById.keySet()).iterator();
    }

    @Override
    public final boolean isReady() {return iterator.hasNext();}

    @Override
    public final int getStatus() {return ((Integer)iterator.next()).intValue();}
}
