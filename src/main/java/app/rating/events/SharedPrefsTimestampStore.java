/*
 * Stores one optional timestamp as epoch milliseconds in a private SharedPreferences file. It
 * reads the value back as a Timestamp2 and can wipe the file.
 */
package app.rating.events;

import android.content.Context;
import android.content.SharedPreferences;

import app.time2.Timestamp2;

public final class SharedPrefsTimestampStore implements CardHolder {
    public final SharedPreferences prefs;

    @Override
    public final Timestamp2 get() {
        // Long.MIN_VALUE marks "nothing stored", so a timestamp saved with exactly that value
        // reads back as null.
        long milliseconds = prefs.getLong("57f83bdd-b2ee-41b5-aaf0-7cdc6026c1d8", Long.MIN_VALUE);
        return milliseconds != Long.MIN_VALUE ? new Timestamp2(milliseconds) : null;
    }

    @Override
    public final void setCard(Timestamp2 timestamp) {
        // apply() writes asynchronously, but a get() right afterwards already sees the new value.
        prefs.edit().putLong("57f83bdd-b2ee-41b5-aaf0-7cdc6026c1d8", timestamp.milliseconds).apply();
    }

    @Override
    public final void clear() {
        // Clears the whole preferences file, not just the timestamp key.
        prefs.edit().clear().apply();
    }

    public SharedPrefsTimestampStore(Context context) {
        prefs = context.getSharedPreferences("358016b8-bbea-11ec-8422-0242ac120002", Context.MODE_PRIVATE);
    }
}
