/*
 * Immutable value for one action-type setting: its key, whether it may be edited, its sync state
 * and an optional value. Equality and hashing use all four fields, so two copies of an unchanged
 * setting compare equal.
 */
package app.peldario.settings;

import com.google.common.base.Optional;

public final class ActionSetting implements Setting {

    public final String key;
    public final boolean editable;
    public final SettingState state;
    public final Optional<Object> value;

    public ActionSetting(String key, boolean editable, SettingState state, Optional<Object> value) {
        this.key = key;
        this.editable = editable;
        this.state = state;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ActionSetting) {
            ActionSetting other = (ActionSetting) obj;
            // Each field is dereferenced, so all must be non-null; Guava Optional compares the
            // values it holds, and two absent values are equal.
            return this.key.equals(other.key) && this.editable == other.editable && this.state.equals(other.state) && this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 match Boolean.hashCode; e.g. key "a" (hash 97) gives 97 ^ 1000003 = 999970
        // before the first multiply, and later products wrap silently past the int range.
        return ((((((this.key.hashCode() ^ 1000003) * 1000003) ^ (this.editable ? 1231 : 1237)) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "TpmwActionSetting{key=" + this.key + ", editable=" + this.editable + ", state=" + this.state + ", value=" + this.value + "}";
    }
}
