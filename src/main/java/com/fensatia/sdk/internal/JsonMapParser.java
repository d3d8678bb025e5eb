/*
 * Flattens a JSON object of JSON objects into a HashMap from each outer key to a HashMap of that
 * object's keys and string values; a null input gives an empty map.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonMapParser extends JsonParserBase {
    public JsonMapParser() {
        super(0);
    }

    public static HashMap toNestedMap(JSONObject obj) {
        try {
            HashMap result = new HashMap();
            if (obj == null) {
                return result;
            }
            // Each outer value is read with getJSONObject, so it has to be a JSON object itself.
            // Any exception from the org.json getters is rethrown unchanged through sneakyThrow.
            Iterator keys = obj.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject jsonObj = obj.getJSONObject(key);
                Iterator jsonKeys = jsonObj.keys();
                HashMap<String, String> subMap = new HashMap<>();
                while (jsonKeys.hasNext()) {
                    String jsonKey = (String) jsonKeys.next();
                    subMap.put(jsonKey, jsonObj.getString(jsonKey));
                }
                result.put(key, subMap);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the compiler accepts rethrowing a checked exception
        // here. The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler knows that path ends.
        throw (T) thrown;
    }
}
