/*
 * Trackable event with a fixed id. equals and hashCode read only that id, so all instances are
 * equal and hash alike.
 */
package app.events7;

import kotlin.jvm.internal.Intrinsics;

public final class AppCrashedEvent implements TrackableEvent {
    public final String id = "TpmwEvent.AppCrashed";

    @Override
    public final String getId() { return this.id; }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if ((object instanceof AppCrashedEvent) == false) {
            return false;
        }
        AppCrashedEvent appCrashedEvent = (AppCrashedEvent) object;
        // Since the id is constant, this is true for any other AppCrashedEvent.
        return Intrinsics.areEqual(this.id, appCrashedEvent.id);
    }

    @Override
    public final int hashCode() { return this.id.hashCode(); }

    @Override
    public final String toString() { return TextUtils2.MessageFormatter.format(new StringBuilder("AppCrashedEvent(id="), this.id, ")"); }
}
