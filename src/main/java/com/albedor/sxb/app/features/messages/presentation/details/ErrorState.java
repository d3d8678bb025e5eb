/*
 * Wraps one ApiException as an AnnotatedDetailsMarker so it can be compared, hashed and printed by
 * value. Equality delegates to the exception's own equals.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import app.error.ApiException;
import strings.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements AnnotatedDetailsMarker {
    public final ApiException tpmwException;

    public ErrorState(ApiException apiException) {
        this.tpmwException = apiException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        // areEqual treats two null exceptions as equal and otherwise calls equals on this side.
        return Intrinsics.areEqual(this.tpmwException, ((ErrorState) obj).tpmwException);
    }

    @Override
    public final int hashCode() {
        // The constructor has no null check, but this call needs a non-null exception.
        return this.tpmwException.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(tpmwException=");
        return StringBuilders.appendField(sb, this.tpmwException, ")");
    }
}
