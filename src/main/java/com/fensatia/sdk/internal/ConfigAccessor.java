/*
 * Interface that adds no members of its own to ValueProvider.
 */
package com.fensatia.sdk.internal;

public interface ConfigAccessor extends ValueProvider
{
}
