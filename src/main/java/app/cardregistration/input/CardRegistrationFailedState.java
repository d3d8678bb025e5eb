/*
 * Failure state for card registration, an ApiCallback that wraps the Throwable that caused the
 * failure. equals compares the exceptions with areEqual, and Throwable does not override equals,
 * so in practice two states are equal only when they hold the same exception instance.
 */
package app.cardregistration.input;

import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationFailedState extends ApiCallback {
	public final Throwable exception;
	
	public CardRegistrationFailedState(final Throwable exception) {
		this.exception = exception;
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof CardRegistrationFailedState)) {
				return false;
			}
			if (!Intrinsics.areEqual(this.exception, ((CardRegistrationFailedState) o).exception)) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Like equals, this is keyed on the exception alone, and it needs the exception to be
		// non-null.
		return this.exception.hashCode();
	}
	
	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder();
		return sb.append("CardRegistrationFailed(exception=").append(this.exception).append(')').toString();
	}
}
