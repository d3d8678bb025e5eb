/*
 * Immutable launch requirement pairing an intent to start with a non-zero continueLauncherWhen
 * code; LaunchRequirement.ofIntent builds one with code 2. equals, hashCode and toString all cover
 * both fields.
 */
package app.launcher;

import android.content.Intent;

import com.fensatia.sdk.internal.V1_2;

import app.meta.IntHashes;

public final class ActivityRequired extends ActivityRequirementBase {
    public final Intent intent;
    public final int continueLauncherWhen;

    public ActivityRequired(
            Intent intent,
            int continueLauncherWhen) {
        if (intent == null) {
            throw new NullPointerException("Null intent");
        }
        this.intent = intent;
        // Zero is rejected like a null, so every constructed instance carries a non-zero code.
        if (continueLauncherWhen == 0) {
            throw new NullPointerException("Null continueLauncherWhen");
        }
        this.continueLauncherWhen = continueLauncherWhen;
    }

    @Override
    public String toString() {
        return "ActivityRequired{"
                + "intent=" + intent + ", "
                + "continueLauncherWhen=" + V1_2.y(continueLauncherWhen)
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActivityRequirementBase) {
            ActivityRequired that = (ActivityRequired) o;
            return this.intent.equals(that.intent)
                    && IntHashes.equal(this.continueLauncherWhen, that.continueLauncherWhen);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Multiply-then-xor per field: with an intent hash of 7 and an ordinal of 2, the result is
        // ((1000003 ^ 7) * 1000003) ^ 2.
        h$ *= 1000003;
        h$ ^= intent.hashCode();
        h$ *= 1000003;
        h$ ^= IntHashes.ordinal(continueLauncherWhen);
        return h$;
    }
}
