/*
 * Pairs a non-null username with an ask-for-replacement step as a login state that exposes the
 * username, with value equality over both fields. render reads only the step and hands it to
 * handleAskForReplacement.
 */
package app.login.flow;

import replacement.AskForReplacementStep;
import kotlin.jvm.internal.Intrinsics;

public final class AskForReplacementState extends UsernameLoginState {
    public final String username;
    public final AskForReplacementStep askForReplacementFlow;

    public AskForReplacementState(String username, AskForReplacementStep askForReplacementFlow) {
        // Throws a null-parameter exception naming username, so getUsername never returns null.
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.askForReplacementFlow = askForReplacementFlow;
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskForReplacementState)) {
            return false;
        }
        AskForReplacementState askForReplacementState = (AskForReplacementState) other;
        if (!Intrinsics.areEqual(this.username, askForReplacementState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.askForReplacementFlow, askForReplacementState.askForReplacementFlow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The username hash times 31, plus the step hash. For example, a username hash of 3 and a
        // step hash of 4 give 3*31+4 = 97. The step must be non-null here.
        return this.askForReplacementFlow.hashCode() + (this.username.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AskForReplacement(username=" + this.username + ", askForReplacementFlow=" + this.askForReplacementFlow + ")";
    }
}
