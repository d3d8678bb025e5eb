/*
 * Reads and writes java.sql.Timestamp by delegating to an adapter for java.util.Date and
 * converting through epoch milliseconds.
 */
package app.sqltime;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final SqlTimestampAdapterFactory FACTORY = new SqlTimestampAdapterFactory();
    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Timestamp read(JsonReader in) throws java.io.IOException {
        // A JSON null gives a null date from the delegate, which this passes on as a null
        // Timestamp.
        Date date = this.dateAdapter.read(in);
        if (date != null) {
            // The conversion goes through getTime, so the Timestamp holds only the millisecond
            // precision the date adapter kept.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter out, Timestamp timestamp) throws java.io.IOException {
        // Timestamp extends java.util.Date, so the date adapter writes it directly in that
        // adapter's format.
        this.dateAdapter.write(out, timestamp);
    }
}
