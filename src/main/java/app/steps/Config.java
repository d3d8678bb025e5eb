/*
 * Immutable pair of a step list and the Intent to open after the steps. Equality, hashing and text
 * all use both fields. StepExecutorActivity in mode 0 reads it from getConfig(): an empty list
 * makes the activity start targetIntent at once and finish; otherwise it shows the step layout.
 */
package app.steps;

import android.content.Intent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public final List executableSteps;
    public final Intent targetIntent;

    public Config(List executableSteps, Intent targetIntent) {
        // Only targetIntent is null-checked; executableSteps is stored as given.
        Intrinsics.checkNotNullParameter(targetIntent, "targetIntent");

        this.executableSteps = executableSteps;
        this.targetIntent = targetIntent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Config)) return false;

        Config steps = (Config) o;

        if (!Intrinsics.areEqual(this.executableSteps, steps.executableSteps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetIntent, steps.targetIntent)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * steps hash + intent hash. For example, hashes 2 and 5 give 67, which
        // matches the two fields that equals compares.
        int i = this.executableSteps.hashCode() * 31;
        i = this.targetIntent.hashCode() + i;
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("Config(executableSteps=");
        localStringBuilder.append(this.executableSteps);
        localStringBuilder.append(", targetIntent=");
        localStringBuilder.append(this.targetIntent);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }
}
