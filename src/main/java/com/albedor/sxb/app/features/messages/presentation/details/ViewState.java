/*
 * Action holder wrapping a first-stage action; when the message is ready, DetailsReducer passes
 * this wrapped action into createMessageDetails.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState implements ActionHolder {
    public final ActionHolder.FirstAction action;

    public ViewState(ActionHolder.FirstAction action) {
        this.action = action;
    }

    /**
     * Equal to another instance wrapping an equal action, compared null-safely.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewState)) {
            return false;
        }
        ViewState other = (ViewState) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the wrapped action's hash directly, so the action must not be null.
     */
    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "Pending(action=" + action + ")";
    }
}
