package common;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.function.Function;

import org.json.JSONObject;

/** A JSON object's top-level entries, each value converted, in the object's key order. */
public final class JsonMapConverter<V> {
    private final LinkedHashMap<String, V> map = new LinkedHashMap<>();

    private JsonMapConverter() {
    }

    /** Converts each value of the object; a null object gives an empty map. */
    public static <V> JsonMapConverter<V> convert(JSONObject json, Function<Object, V> conversion) {
        JsonMapConverter<V> converter = new JsonMapConverter<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                converter.map.put(key, conversion.apply(json.opt(key)));
            }
        }
        return converter;
    }

    public LinkedHashMap<String, V> toMap() {
        return map;
    }
}
