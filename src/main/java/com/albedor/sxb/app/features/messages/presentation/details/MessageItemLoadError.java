/*
 * Represents the details state in which loading the message failed, wrapping the ApiException that
 * caused it. Equality and hash follow that exception's own equals and hashCode, so a repeated
 * state holding an equal exception compares equal to the last one.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import app.error.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemLoadError implements DetailsUiState {
    public final ApiException tpmwException;

    public MessageItemLoadError(ApiException tpmwException) {
        this.tpmwException = tpmwException;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageItemLoadError)) {
            return false;
        }
        MessageItemLoadError other = (MessageItemLoadError) o;
        if (!Intrinsics.areEqual(this.tpmwException, other.tpmwException)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.tpmwException.hashCode();
    }

    @Override
    public String toString() {
        return "MessageItemLoadError(tpmwException=" + this.tpmwException + ")";
    }
}
