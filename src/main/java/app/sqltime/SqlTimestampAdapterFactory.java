/*
 * Supplies SqlTimestampAdapter when Gson asks for java.sql.Timestamp, and builds it on whatever
 * adapter that Gson uses for java.util.Date.
 */
package app.sqltime;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapterFactory implements TypeAdapterFactory {

    public SqlTimestampAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        // Throws NullPointerException if gson is null, before the adapter lookup.
        gson.getClass();
        // Getting the Date adapter from this gson keeps Timestamp text consistent with that Gson's
        // date configuration.
        TypeAdapter<java.util.Date> dateTypeAdapter = gson.getAdapter(TypeToken.get(Date.class));
        return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
    }
}
