/*
 * TypeAdapterFactory that supplies a new SqlDateAdapter only for java.sql.Date.
 */
package app.sqltime;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Date;

public final class SqlDateAdapterFactory implements TypeAdapterFactory {

    public SqlDateAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Raw types are compared by identity, so java.util.Date and any subclass get null, and
        // Gson then tries its other factories.
        if (typeToken.getRawType() == Date.class) {
            return (TypeAdapter<T>) new SqlDateAdapter(0);
        }
        return null;
    }
}
