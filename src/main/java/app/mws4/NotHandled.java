/*
 * Single outcome by which an error handler passes a failure on, letting handleFailure ask the next
 * handler; all instances are equal and share one fixed hash code.
 */
package app.mws4;

import app.base.Base64Codec;

public final class NotHandled extends Base64Codec {
	public static final NotHandled instance = new NotHandled();

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NotHandled)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 480213682;
	}

	@Override
	public final String toString() {
		return "NotHandled";
	}
}
