/*
 * Handler outcome carrying an ApiException, which handleFailure throws in place of the original
 * failure. Equality and hash code follow the wrapped exception, so hashCode needs a non-null
 * exception.
 */
package app.mws4;

import app.base.Base64Codec;

import app.strings.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Error extends Base64Codec {
	public final app.error.ApiException exception;

	public Error(app.error.ApiException exception) {
		this.exception = exception;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Error)) {
			return false;
		}
		final Error error = (Error) obj;
		if (!Intrinsics.areEqual(exception, error.exception)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return exception.hashCode();
	}

	@Override
	public final String toString() {
		return StringBuilders.concat(new StringBuilder("Error(exception="), exception, ")");
	}
}
