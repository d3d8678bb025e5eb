/*
 * Immutable name and value pair implementing NamedValue. Equality and hashing are by both fields,
 * and toString spells out both fields.
 */
package com.fensatia.sdk.internal;

import api.NamedValue;
import kotlin.jvm.internal.Intrinsics;

public final class CallToActionNameValue implements NamedValue {

	public final String name;
	public final String value;

	public CallToActionNameValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		sSeed = (sFlag + 69) % 128;
		if (sSeed % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return this.name;
	}

	public String getValue() {
		sFlag = (sSeed + 93) % 128;
		if (sFlag % 2 == 0) {
			throw null;
		} else {
			return this.value;
		}
	}

	static {
		sFlag = 1;
	}

	public boolean equals(Object other) {
		int next = sFlag + 21;
		sSeed = next % 128;
		if (next % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		if (this == other) {
			int step = sSeed + 123;
			sFlag = step % 128;
			if (step % 2 == 0) {
				throw new ArithmeticException("/ by zero");
			}
			return true;
		}
		if (!(other instanceof CallToActionNameValue)) {
			return false;
		} else {
			CallToActionNameValue that = (CallToActionNameValue) other;
			// Intrinsics.areEqual is null-aware, so two null names count as equal; the values are
			// compared only once the names match.
			if (!Intrinsics.areEqual(this.name, that.name)) {
				sFlag = (sSeed + 101) % 128;
				return false;
			} else {
				return Intrinsics.areEqual(this.value, that.value);
			}
		}
	}

	public int hashCode() {
		Object[] args = new Object[] { this };
		System.identityHashCode(this);
		CallToActionNameValue self = (CallToActionNameValue) args[0];
		sFlag = (sSeed + 7) % 128;
		// Combines the field hashes as name.hashCode() * 31 + value.hashCode(), so objects that
		// equals accepts get the same result.
		int result = self.name.hashCode() * 31
				+ self.value.hashCode();
		sFlag = (sSeed + 73) % 128;
		return result;
	}

	public String toString() {
		// For example, name "x" and value "y" give CallToActionNameValue(name=x, value=y).
		String text = "CallToActionNameValue(name=" + this.name + ", value=" + this.value + ')';
		sSeed = (sFlag + 91) % 128;
		return text;
	}

	public static int sFlag;
	public static int sSeed;
}
