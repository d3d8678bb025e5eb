/*
 * Implements TagInterfaceB with no state or behaviour of its own.
 */
package com.fensatia.sdk.internal;

public final class EmptyImplementation implements TagInterfaceB
{
	public EmptyImplementation()
	{}

	public EmptyImplementation(int unused)
	{}
}
