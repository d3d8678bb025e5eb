/*
 * Result case for a response body the converter could not parse, wrapping the
 * ResponseConversionException thrown during execute. Equality and hashing follow the wrapped
 * exception, and the text form embeds its string.
 */
package app.network;

import app.core.model.IntentExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionError extends IntentExtras {
    public final ResponseConversionException exception;

    public ConversionError(ResponseConversionException responseConversionException) {
        this.exception = responseConversionException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversionError)) {
            return false;
        }
        return Intrinsics.areEqual(this.exception, ((ConversionError) obj).exception);
    }

    public final int hashCode() {
        // Dereferences the exception, so a null one throws NullPointerException here, while equals
        // compares nulls without error.
        return this.exception.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversionError(exception=");
        sb.append(this.exception);
        sb.append(")");
        return sb.toString();
    }
}
