/*
 * Immutable AccountEvent that carries one string value; equality and hashing depend only on that
 * string.
 */
package app.account;

import app.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentValue implements AccountEvent {

    public final String value;

    public CurrentValue(String value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentValue)) {
            return false;
        }
        CurrentValue that = (CurrentValue) other;
        // Intrinsics.areEqual counts two nulls as equal, but hashCode below calls
        // value.hashCode(), so it needs a non-null value.
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrentValue(value=");
        String str = this.value;
        return TextUtils2.MessageFormatter.concat(sb, str, ")");
    }
}
