/*
 * Gson TypeAdapter that reads and writes java.sql.Time as 12-hour text with an AM/PM marker
 * (hh:mm:ss a), and maps JSON null to null. Reads and writes share one SimpleDateFormat and lock
 * on the adapter while using it. FACTORY creates new instances when Gson asks for java.sql.Time.
 */
package app.sqltime;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final SqlTimeAdapterFactory FACTORY = new SqlTimeAdapterFactory();
    /**
     * No Locale or TimeZone is passed, so the AM/PM text and the zone come from the JVM defaults.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    /**
     * The int argument is ignored; it gives SqlTimeAdapterFactory a public constructor, since the
     * no-argument one is private.
     */
    public SqlTimeAdapter(int i) {
        this();
    }

    private SqlTimeAdapter() {
    }

    @Override
    public final Time read(JsonReader in) throws java.io.IOException {
        Time time;
        // next token is a JSON null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String timeStr = in.nextString();
        synchronized (this) {
            // The formatter's time zone is saved and then restored in finally, so it is reset even
            // when parsing fails.
            TimeZone originalTimeZone = this.timeFormat.getTimeZone();
            try {
                time = new Time(this.timeFormat.parse(timeStr).getTime());
            } catch (ParseException e) {
                // Input that does not match the pattern becomes a JsonSyntaxException that names
                // the string and the JSON path just read.
                throw new JsonSyntaxException("Failed parsing '" + timeStr + "' as SQL Time; at path " + in.getPreviousPath(), e);
            } finally {
                this.timeFormat.setTimeZone(originalTimeZone);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter out, Time value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String timeStr;
        synchronized (this) {
            // Formatting takes the same lock as read, so the shared formatter is never used by two
            // threads at once.
            timeStr = this.timeFormat.format(value);
        }
        out.value(timeStr);
    }
}
