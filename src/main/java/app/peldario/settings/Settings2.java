/*
 * Snapshot of settings split into five immutable maps, one per setting kind, each keyed by String
 * according to the constructor. Equality and hashing combine all five maps, so a change to any
 * single setting makes the whole snapshot unequal.
 */
package app.peldario.settings;

import com.google.common.collect.ImmutableMap;

public final class Settings2 {

    /**
     * The fields are raw ImmutableMap while the constructor takes typed maps, so readers must cast
     * entries back to the setting class of that map.
     */
    public final com.google.common.collect.ImmutableMap actions;
    public final com.google.common.collect.ImmutableMap booleans;
    public final com.google.common.collect.ImmutableMap ranges;
    public final com.google.common.collect.ImmutableMap strings;
    public final com.google.common.collect.ImmutableMap selections;

    public Settings2(
            ImmutableMap<String, ActionSetting> actions,
            ImmutableMap<String, BooleanSetting> booleans,
            ImmutableMap<String, RangeSetting> ranges,
            ImmutableMap<String, StringSetting> strings,
            ImmutableMap<String, SelectionSetting> selections
    ) {
        this.actions = actions;
        this.booleans = booleans;
        this.ranges = ranges;
        this.strings = strings;
        this.selections = selections;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Settings2) {
            Settings2 other = (Settings2) obj;
            // Map equality ignores insertion order: the same entries built in another order still
            // compare equal.
            if (this.actions.equals(other.actions) && this.booleans.equals(other.booleans) && this.ranges.equals(other.ranges) && this.strings.equals(other.strings) && this.selections.equals(other.selections)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Maps are mixed in the fixed order actions, booleans, ranges, strings, selections, with
        // int overflow wrapping.
        return ((((((((this.actions.hashCode() ^ 1000003) * 1000003) ^ this.booleans.hashCode()) * 1000003) ^ this.ranges.hashCode()) * 1000003) ^ this.strings.hashCode()) * 1000003) ^ this.selections.hashCode();
    }

    public final String toString() {
        return "TpmwSettings{actions=" + this.actions + ", booleans=" + this.booleans + ", ranges=" + this.ranges + ", strings=" + this.strings + ", selections=" + this.selections + "}";
    }
}
