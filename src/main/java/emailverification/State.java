/*
 * Immutable UI state of the expired-code screen: a loading flag, the current navigation target and
 * the last ApiException, if any. The no-argument constructor gives not loading,
 * NavigationStates.NONE and no exception. LoadAuthenticationSuspendAction derives each new state
 * with copy inside a compare-and-set loop, which relies on equals covering all three fields.
 */
package emailverification;

import app.error.ApiException;

import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class State{
    public final boolean isLoading;
    public final NavigationState navigationState;
    public final ApiException exception;

    public State(boolean isLoading, NavigationState navigationState, ApiException exception) {
        Intrinsics.checkNotNullParameter(navigationState, "navigationState");

        this.isLoading = isLoading;
        this.navigationState = navigationState;
        this.exception = exception;
    }

    public State(){
        this(false, NavigationStates.NONE, null);
    }

    // bits of i select which fields are taken over from state
    public static State copy(State state, boolean isLoading, ToStartEmailVerification toStartEmailVerification, ApiException exception, int i) {
        // Example: mask 6 sets bits 2 and 4, so the navigation state and the exception come from
        // state and only isLoading takes the argument. Mask 4 keeps only the exception.
        NavigationState navigationState = toStartEmailVerification;
        if ((i & 1) != 0) {
            isLoading = state.isLoading;
        }

        if ((i & 2) != 0) {
            navigationState = state.navigationState;
        }

        if ((i & 4) != 0) {
            exception = state.exception;
        }

        // Forces a NullPointerException for a null state, even when no bit reads from it.
        state.getClass();

        // If bit 2 is clear and the navigation argument is null, the call fails here.
        Intrinsics.checkNotNullParameter(navigationState, "navigationState");

        return new State(isLoading, navigationState, exception);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof State))
            return false;
        State state = (State)o;
        if (this.isLoading != state.isLoading) {
            return false;
        } else if (!Intrinsics.areEqual(this.navigationState, state.navigationState)) {
            return false;
        } else if (!Intrinsics.areEqual(this.exception, state.exception))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.isLoading) * 31;
        // The hash is (h(isLoading) * 31 + h(navigation)) * 31 + h(exception), with a null
        // exception counted as 0.
        i = (i + navigationState.hashCode()) * 31;
        ApiException exception = this.exception;
        i += (exception == null ? 0 : exception.hashCode());
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder localStringBuilder = new StringBuilder("State(isLoading=");
        localStringBuilder.append(this.isLoading);
        localStringBuilder.append(", navigationState=");
        localStringBuilder.append(this.navigationState);
        localStringBuilder.append(", exception=");
        return StringBuilders.finishWithObject(localStringBuilder, this.exception, ")");
    }
}
