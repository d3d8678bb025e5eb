/*
 * Immutable AccountEvent that carries a new string value; equality and hashing depend only on that
 * string.
 */
package app.account;

import app.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingNewValue implements AccountEvent {

    public final String newValue;

    public SettingNewValue(String newValue) {
        this.newValue = newValue;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingNewValue)) {
            return false;
        }
        SettingNewValue that = (SettingNewValue) other;
        // Intrinsics.areEqual counts two nulls as equal, but hashCode below calls
        // newValue.hashCode(), so it needs a non-null newValue.
        if (!Intrinsics.areEqual(this.newValue, that.newValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.newValue.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingNewValue(newValue=");
        String str = this.newValue;
        return TextUtils2.MessageFormatter.concat(sb, str, ")");
    }
}
