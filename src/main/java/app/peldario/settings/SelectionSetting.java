/*
 * Immutable choice setting: the current value and the list of offered SettingOption entries, along
 * with key, editability and sync state. Equality and hashing include the option list, so a change
 * to the offered choices alone makes two settings differ.
 */
package app.peldario.settings;

import com.google.common.base.Optional;

import java.util.List;

public final class SelectionSetting implements Setting {

    public final String key;
    public final boolean editable;
    public final SettingState state;
    public final Optional<Object> value;
    public final List<SettingOption> options;

    public SelectionSetting(String key, boolean editable, SettingState state, Optional<Object> value, List<SettingOption> options) {
        this.key = key;
        this.editable = editable;
        this.state = state;
        this.value = value;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SelectionSetting) {
            SelectionSetting other = (SelectionSetting) obj;
            // List equality depends on order, so the same options in another order make the
            // settings unequal; the constructor keeps the list it is given and does not copy it.
            return this.key.equals(other.key) && this.editable == other.editable && this.state.equals(other.state) && this.value.equals(other.value) && this.options.equals(other.options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // options.hashCode() also depends on element order, which keeps it consistent with equals.
        return ((((((((this.key.hashCode() ^ 1000003) * 1000003) ^ (this.editable ? 1231 : 1237)) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.value.hashCode()) * 1000003) ^ this.options.hashCode();
    }

    @Override
    public final String toString() {
        return "TpmwSelectionSetting{key=" + this.key + ", editable=" + this.editable + ", state=" + this.state + ", value=" + this.value + ", options=" + this.options + "}";
    }
}
