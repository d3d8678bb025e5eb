/*
 * Immutable value pairing the list of launch steps with a mainActivity value; the constructor
 * stores both as given, and equality, hashing and string form cover both fields.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

public final class LauncherConfig extends LauncherConfigBase {
    public final ImmutableList steps;
    public final com.google.gson.internal.f_2 mainActivity;

    public LauncherConfig(
            ImmutableList steps,
            com.google.gson.internal.f_2 mainActivity) {
        this.steps = steps;
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LauncherConfigBase) {
            LauncherConfig that = (LauncherConfig) o;
            return this.steps.equals(that.steps)
                    && this.mainActivity.equals(that.mainActivity);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Same multiply-xor scheme as ActivityRequired, so configs with equal steps lists and
        // equal mainActivity values hash alike.
        h$ *= 1000003;
        h$ ^= steps.hashCode();
        h$ *= 1000003;
        h$ ^= mainActivity.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "LauncherConfig{"
                + "steps=" + steps + ", "
                + "mainActivity=" + mainActivity
                + "}";
    }
}
