/*
 * A stateless class whose two constructors do nothing.
 */
package com.fensatia.sdk.internal;

public final class UnusedHolder {
	public UnusedHolder() {}

	public UnusedHolder(int unused) {}
}
