/*
 * Step value that carries one Intent and implements BufferOwner. equals, hashCode and toString all
 * derive from that intent alone, so two instances with equal intents compare and hash as the same.
 */
package app.steps;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class StartTargetWithIntentOnTop implements BufferOwner {
    public final Intent intent;

    public StartTargetWithIntentOnTop(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartTargetWithIntentOnTop)) return false;

        StartTargetWithIntentOnTop StartTargetWithIntentOnTop = (StartTargetWithIntentOnTop) o;

        if (!Intrinsics.areEqual(this.intent, StartTargetWithIntentOnTop.intent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the hash is just the intent's own hash.
        int i = this.intent.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("StartTargetWithIntentOnTop(intent=");
        localStringBuilder.append(this.intent);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
