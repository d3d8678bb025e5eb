/*
 * Single handler outcome that makes handleFailure throw a canceled-request error; all instances
 * are equal and share one fixed hash code.
 */
package app.mws4;

import app.base.Base64Codec;

public final class Cancel extends Base64Codec {
	public static final Cancel instance = new Cancel();

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Cancel)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1143010499;
	}

	@Override
	public final String toString() {
		return "Cancel";
	}
}
