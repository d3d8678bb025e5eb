package com.fensatia.sdk.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The certificate fingerprints of the services (the cert_fingerprint answer that
 * JsonFingerprintLoader reads): per service id, the fingerprint version and the ids of the
 * certificate combinations, kept as a JSON object of arrays in table cert_fingerprints.
 */
public final class FingerprintStore implements KeyValueStore2 {
    public final SQLiteDatabase database;

    public FingerprintStore(SQLiteDatabase database) {
        this.database = database;
        database.execSQL("CREATE TABLE IF NOT EXISTS cert_fingerprints(service TEXT PRIMARY KEY, version TEXT NOT NULL, combinations TEXT)");
    }

    /** The name JsonFingerprintLoader uses for put. */
    public final void storeFingerprints(String serviceId, String version, Map combinationIds) {
        put(serviceId, version, combinationIds == null ? null : new HashMap(combinationIds));
    }

    @Override
    public final void put(String serviceId, String version, HashMap combinationIds) {
        ContentValues values = new ContentValues();
        values.put("service", serviceId);
        values.put("version", version);
        if (combinationIds == null) {
            values.putNull("combinations");
        } else {
            JSONObject combinations = new JSONObject();
            try {
                for (Iterator it = combinationIds.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    combinations.put((String) entry.getKey(), new JSONArray((Collection) entry.getValue()));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e.toString());
            }
            values.put("combinations", combinations.toString());
        }
        database.insertWithOnConflict("cert_fingerprints", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored fingerprint version of the service, or null. */
    @Override
    public final String get(String serviceId) {
        Cursor cursor = database.rawQuery("SELECT version FROM cert_fingerprints WHERE service = ?", new String[]{serviceId});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void remove(String serviceId) {
        database.delete("cert_fingerprints", "service = ?", new String[]{serviceId});
    }
}
