/*
 * Gson TypeAdapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy, and
 * maps JSON null to null in both directions. Reads and writes share one SimpleDateFormat and lock
 * on the adapter while using it, because that class is not thread-safe. FACTORY creates new
 * instances when Gson asks for java.sql.Date.
 */
package app.sqltime;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final SqlDateAdapterFactory FACTORY = new SqlDateAdapterFactory();
    /**
     * No Locale or TimeZone is passed, so month names and the zone come from the JVM defaults.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    /**
     * The int argument is ignored; it gives SqlDateAdapterFactory a public constructor, since the
     * no-argument one is private.
     */
    public SqlDateAdapter(int i) {
        this();
    }

    private SqlDateAdapter() {
    }

    @Override
    public final Date read(JsonReader in) throws java.io.IOException {
        Date date;
        // next token is a JSON null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String dateStr = in.nextString();
        // The shared formatter's time zone is saved before parsing and restored in finally, so it
        // is reset even when parsing throws.
        synchronized (this) {
            TimeZone originalTimeZone = this.dateFormat.getTimeZone();
            try {
                // The parsed java.util.Date is converted to java.sql.Date through its epoch
                // milliseconds.
                date = new Date(this.dateFormat.parse(dateStr).getTime());
            } catch (ParseException e) {
                // Input that does not match the pattern becomes a JsonSyntaxException that names
                // the string and the JSON path just read.
                throw new JsonSyntaxException("Failed parsing '" + dateStr + "' as SQL Date; at path " + in.getPreviousPath(), e);
            } finally {
                this.dateFormat.setTimeZone(originalTimeZone);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter out, Date value) throws java.io.IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        String dateStr;
        synchronized (this) {
            // Formatting takes the same lock as read, so the shared formatter is never used by two
            // threads at once.
            dateStr = this.dateFormat.format(value);
        }
        out.value(dateStr);
    }
}
