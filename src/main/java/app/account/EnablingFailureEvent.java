/*
 * AccountDataSource event that records a failed enable of the remote setting with this id,
 * together with its ApiException. Both are exposed through getId and getDataSource, and equality
 * compares id and error.
 */
package app.account;

import app.error.ApiException;
import app.remote.settings.RemoteSettingsId;
import kotlin.jvm.internal.Intrinsics;

public final class EnablingFailureEvent implements AccountDataSource {

    public final RemoteSettingsId id;
    public final ApiException error;

    public EnablingFailureEvent(RemoteSettingsId id, ApiException error) {
        // Only id goes through Intrinsics.checkNotNullParameter; error is stored as passed.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.error = error;
    }

    @Override
    public final RemoteSettingsId getId() {
        return this.id;
    }

    @Override
    public final ApiException getDataSource() {
        // Returns the stored ApiException exactly as it was passed to the constructor, which does
        // not check it for null.
        return this.error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnablingFailureEvent)) {
            return false;
        }
        EnablingFailureEvent that = (EnablingFailureEvent) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        // areEqual counts two null errors as equal, so equals itself does not throw on null.
        if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        // Hash is 31 * id hash + error hash, so hashes 1 and 2 give 33; this requires a non-null
        // error.
        return this.error.hashCode() + i;
    }

    public final String toString() {
        return "OnEnablingError(id=" + this.id + ", error=" + this.error + ")";
    }
}
