/*
 * Wraps one ask-for-replacement step as a login-flow value with value equality, so two instances
 * that hold equal steps compare equal and hash alike. The screen's render method passes the held
 * step to handleAskForReplacement.
 */
package app.login.flow;

import replacement.AskForReplacementStep;
import kotlin.jvm.internal.Intrinsics;

public final class AskForReplacementFlow extends LoginFlow {
    public final AskForReplacementStep askForReplacementFlow;

    public AskForReplacementFlow(AskForReplacementStep askForReplacementFlow) {
        this.askForReplacementFlow = askForReplacementFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskForReplacementFlow)) {
            return false;
        }
        AskForReplacementFlow askForReplacementFlow = (AskForReplacementFlow) other;
        if (!Intrinsics.areEqual(this.askForReplacementFlow, askForReplacementFlow.askForReplacementFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the step's own hash, so the step must be non-null when this runs.
        return this.askForReplacementFlow.hashCode();
    }

    @Override
    public final String toString() {
        return "AskForReplacement(askForReplacementFlow=" + this.askForReplacementFlow + ")";
    }
}
