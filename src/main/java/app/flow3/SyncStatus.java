/*
 * Immutable value for a sync's state: whether one runs, when one last ran and its last failure,
 * plus two alias fields per value for readers that use other names. Equality and hashing use only
 * the three primary fields. The aliases are set from the same arguments, so including them would
 * change nothing. toString renders the values for logs.
 */
package app.flow3;

import app.error.ApiException;
import app.text2.SpecialEffectsHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the status of a sync operation.
 *
 * @property inProgress Whether a sync is currently in progress.
 * @property lastSyncTime The time of the last sync attempt.
 * @property lastError The last error that occurred during sync.
 */
public final class SyncStatus {
    public final boolean inProgress;
    public final Calendar lastSyncTime;
    public final ApiException lastError;
    /** lastError, under the name the identity resolver reads. */
    public final ApiException error;
    /** lastSyncTime and inProgress, under the names the transaction list reads. */
    public final Calendar lastSync;
    public final boolean loading;

    public SyncStatus(boolean isRequestcontext, Calendar calendar, ApiException apiException) {
        this.inProgress = isRequestcontext;
        this.lastSyncTime = calendar;
        this.lastError = apiException;
        this.error = apiException;
        this.lastSync = calendar;
        this.loading = isRequestcontext;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncStatus)) {
            return false;
        }
        SyncStatus syncStatus = (SyncStatus) obj;
        if (this.inProgress != syncStatus.inProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSyncTime, syncStatus.lastSyncTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastError, syncStatus.lastError)) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination with null counting as 0. For example, inProgress true
     * with no time and no error gives ((1231 * 31) + 0) * 31 + 0 = 1182991.
     */
    public final int hashCode() {
        int inProgressHash = Boolean.hashCode(this.inProgress) * 31;
        Calendar calendar = this.lastSyncTime;
        int hashCode = inProgressHash + (calendar == null ? 0 : calendar.hashCode());
        ApiException apiException = this.lastError;
        return (hashCode * 31) + (apiException != null ? apiException.hashCode() : 0);
    }

    public final String toString() {
        String message;
        String formatted;
        Calendar currentTime = this.lastSyncTime;
        if (currentTime != null) {
            // The formatter is built on each call with the default locale, so the rendered time
            // follows the device locale; a missing sync time prints Never.
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            formatted = fmt.format(currentTime.getTime());
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        } else {
            formatted = "Never";
        }

        ApiException exception = this.lastError;
        // A null error, or one whose toString returns null, prints No. For example, with neither a
        // time nor an error and inProgress false, the text ends In Progress: [false], Last try
        // failed: [No].
        if (exception == null || (message = exception.toString()) == null) {
            message = "No";
        }
        return SpecialEffectsHelper.newBuilderTriple("Last Sync: [", formatted, "], In Progress: [").append(this.inProgress).append("], Last try failed: [").append(message).append("]").toString();
    }

}
