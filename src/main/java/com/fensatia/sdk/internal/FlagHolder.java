/*
 * A mutable holder for one boolean, which is false until set.
 */
package com.fensatia.sdk.internal;

public final class FlagHolder {
	public boolean flag;

	public FlagHolder() {}

	public FlagHolder(int unused) {}
}
