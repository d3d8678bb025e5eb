/*
 * Action holder wrapping a second-stage result; when the message is ready, DetailsReducer picks
 * the UI state from this result's type.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyCallback implements ActionHolder {
    public final ActionHolder.SecondAction result;

    public ReadyCallback(ActionHolder.SecondAction result) {
        this.result = result;
    }

    /**
     * Equal when the wrapped results are equal, compared null-safely.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyCallback)) {
            return false;
        }
        ReadyCallback other = (ReadyCallback) o;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the result's own hash, so the result must be non-null.
     */
    @Override
    public final int hashCode() {
        return result.hashCode();
    }

    @Override
    public final String toString() {
        return "Completed(result=" + result + ")";
    }
}
