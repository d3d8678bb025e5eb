/*
 * Keeps the same two pieces of sync state as EncryptedSyncStore, but in plain Android
 * SharedPreferences under two fixed key names, using native long and boolean types. Every instance
 * on the same preferences file therefore shares one timestamp and one flag.
 */
package config.sync;

import android.content.SharedPreferences;

import com.google.common.base.Optional;

import java.util.Calendar;

import app.flow3.StateHolder;

import app.network.monitor.ClockProvider;

/**
 * Shared Prefs implementation of the {@link StateHolder} that allows storing and retrieving the result state
 * of the calendar object.
 */
public final class SharedPrefsSyncStore implements StateHolder
{
    public final SharedPreferences sharedPreferences;
    public final ClockProvider timeProvider;

    public SharedPrefsSyncStore(final SharedPreferences sharedPreferences,
            final ClockProvider timeProvider)
    {
        this.sharedPreferences = sharedPreferences;
        this.timeProvider = timeProvider;
    }

    @Override
    public final Optional<Calendar> peekResult()
    {
        final Optional<Calendar> calendarOptional;
        // The default of 0 means a missing timestamp, like any non-positive value, yields absent.
        final long syncInMillis = sharedPreferences.getLong("DynamicConfigSyncTimestampKey",
                0);
        if (syncInMillis > 0)
        {
            final Calendar lastSyncTimestamp = Calendar.getInstance();
            lastSyncTimestamp.setTimeInMillis(syncInMillis);
            calendarOptional = Optional.of(lastSyncTimestamp);
        }
        else
        {
            calendarOptional = Optional.absent();
        }
        return calendarOptional;
    }


    @Override
    public final void begin()
    {
        this.sharedPreferences
                .edit()
                .putBoolean("DynamicConfigRefreshIfRequiredKey", true)
                .commit();
    }

    @Override
    public final boolean isActive()
    {
        // A missing flag reads as false, so a store where begin never ran reports no pending
        // forced sync.
        return this.sharedPreferences
                .getBoolean("DynamicConfigRefreshIfRequiredKey", false);
    }

    @Override
    public final void clear()
    {
        this.sharedPreferences
                .edit()
                .remove("DynamicConfigSyncTimestampKey")
                .remove("DynamicConfigRefreshIfRequiredKey")
                .commit();
    }

    @Override
    public final void markSynced()
    {
        // commit writes synchronously, and the timestamp and the lowered flag go in one edit, so
        // the new time and the cleared flag are stored together.
        this.sharedPreferences
                .edit()
                .putLong("DynamicConfigSyncTimestampKey",
                        this.timeProvider.currentMillis())
                .putBoolean("DynamicConfigRefreshIfRequiredKey", false)
                .commit();
    }
}
