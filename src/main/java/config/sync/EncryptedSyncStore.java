/*
 * Persists two pieces of sync state in an encrypted prefs store under keys the caller chooses: the
 * time of the last sync and a flag asking for a forced sync on the next request. begin raises the
 * flag and isActive reads it. markSynced writes the current clock time and lowers the flag in one
 * commit, and clear removes both keys. Read failures are logged and reported as no value rather
 * than thrown.
 */
package config.sync;

import com.google.common.base.Optional;

import java.util.Calendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.error.ApiException;

import app.flow3.StateHolder;

import app.network.monitor.ClockProvider;

import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;

/**
 * Encrypted shared prefs implementation of the {@link StateHolder} that allows storing and retrieving the result
 * state of the calendar object.
 */
public final class EncryptedSyncStore implements StateHolder
{
    public final Logger logger = LoggerFactory.getLogger(EncryptedSyncStore.class);
    public final String shouldForceSyncKey;
    public final String syncTimestampKey;
    public final SharedPrefsStore encryptedSharedPreferences;
    public final ClockProvider timeProvider;

    public EncryptedSyncStore(final SharedPrefsStore encryptedSharedPreferences,
            final ClockProvider timeProvider,
            final String syncTimestampKey,
            final String shouldForceSyncKey
    )
    {
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.timeProvider = timeProvider;
        this.syncTimestampKey = syncTimestampKey;
        this.shouldForceSyncKey = shouldForceSyncKey;

    }

    @Override
    public final Optional<Calendar> peekResult()
    {
        try
        {
            final Optional<Calendar> calendarOptional;
            // A stored value of zero or less, including a missing key if getLong yields 0 for it,
            // counts as never synced.
            final long syncInMillis = encryptedSharedPreferences.getLong(syncTimestampKey);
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
        catch (ApiException apiException)
        {
            // The failure is swallowed after logging, so callers see the same absent result as for
            // a store that never synced.
            logger.error("Error while getting sync timestamp for key: {}.", syncTimestampKey, apiException);
            return Optional.absent();
        }
    }

    @Override
    public final void begin()
    {
        final PrefsEditor editor = encryptedSharedPreferences.openEditor();
        editor.putString(shouldForceSyncKey, String.valueOf(true));
        editor.commitSync();
    }

    @Override
    public final boolean isActive()
    {
        boolean shouldForceSyncOnNextRequest = false;
        try
        {
            // getString does not declare ApiException, this keeps the catch clause valid
            if (false)
            {
                throw (ApiException) null;
            }
            // Boolean.parseBoolean accepts only "true", ignoring case, so a missing key, "false"
            // or any other text all give false.
            shouldForceSyncOnNextRequest = Optional
                    .fromNullable(encryptedSharedPreferences.getString(shouldForceSyncKey))
                    .transform(Boolean::parseBoolean)
                    .or(false);
        }
        catch (ApiException apiException)
        {
            // After logging, the method falls through and returns the false it started with.
            logger.error("Error while getting the flag enforceSyncOnNextRequest for key: {}.",
                    shouldForceSyncKey, apiException);
        }
        return shouldForceSyncOnNextRequest;
    }

    @Override
    public final void clear()
    {
        final PrefsEditor editor = encryptedSharedPreferences.openEditor();
        editor.removeKey(syncTimestampKey);
        editor.removeKey(shouldForceSyncKey);
        editor.commitSync();
    }

    @Override
    public final void markSynced()
    {
        final PrefsEditor editor = encryptedSharedPreferences.openEditor();
        final long currentMillis = timeProvider.currentMillis();
        // The timestamp and the flag are both written as strings, and the two puts share one
        // commit, so the flag drops in the same write that records the time.
        editor.putString(syncTimestampKey, String.valueOf(currentMillis));
        editor.putString(shouldForceSyncKey, String.valueOf(false));
        editor.commitSync();
    }
}
