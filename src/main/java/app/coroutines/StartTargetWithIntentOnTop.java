/*
 * Marker-typed value object wrapping one Intent, whose equality, hash and text all come from that
 * intent.
 */
package app.coroutines;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class StartTargetWithIntentOnTop implements SuspendingAction.EmptyMarker {
    public final Intent intent;

    public StartTargetWithIntentOnTop(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartTargetWithIntentOnTop)) {
            return false;
        }
        StartTargetWithIntentOnTop startTargetWithIntentOnTop = (StartTargetWithIntentOnTop) obj;
        // Equality is delegated to the intent's own equals, and the wrapper adds no comparison of
        // its own.
        if (!Intrinsics.areEqual(this.intent, startTargetWithIntentOnTop.intent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the intent's hash, so equal wrappers hash alike as long as the intent's equals and
        // hashCode agree.
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "StartTargetWithIntentOnTop(intent=" + this.intent + ")";
    }
}
