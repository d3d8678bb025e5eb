/*
 * Pairs a title with the function to run when the action is chosen. The second constructor adapts
 * a Kotlin Function0 into the NullaryFunction that the click handlers invoke.
 */
package app.rendatix;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.di9.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAction {
    public final NullaryFunction executor;
    public final StringConfig title;

    public DialogAction(StringConfig stringConfig, NullaryFunction nullaryFunction) {
        this.title = stringConfig;
        this.executor = nullaryFunction;
    }

    /** The form Kotlin callers use: a lambda as the action. */
    public DialogAction(StringConfig title, kotlin.jvm.functions.Function0<?> action) {
        this.title = title;
        // The cast target is the app's functional interface, so invoke on the result forwards to
        // the Kotlin lambda's invoke and returns its value.
        this.executor = (NullaryFunction) action::invoke;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogAction)) {
            return false;
        }
        DialogAction dialogAction = (DialogAction) other;
        StringConfig stringConfig = dialogAction.title;
        // Null-aware comparison; title and executor must both match.
        return Intrinsics.areEqual(this.title, stringConfig) && Intrinsics.areEqual(this.executor, dialogAction.executor);
    }

    public final int hashCode() {
        // Title hash times 31 plus executor hash; e.g. title hash 2 and executor hash 5 give 67.
        return this.executor.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "Action(title=" + this.title + ", executor=" + this.executor + ")";
    }
}
