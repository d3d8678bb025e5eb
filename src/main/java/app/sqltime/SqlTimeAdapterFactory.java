/*
 * TypeAdapterFactory that supplies a new SqlTimeAdapter only for java.sql.Time.
 */
package app.sqltime;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;

public final class SqlTimeAdapterFactory implements TypeAdapterFactory {

    public SqlTimeAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Raw types are compared by identity, so other types and subclasses get null, and Gson
        // then tries its other factories.
        if (typeToken.getRawType() == Time.class) {
            return (TypeAdapter<T>) new SqlTimeAdapter(0);
        }
        return null;
    }
}
