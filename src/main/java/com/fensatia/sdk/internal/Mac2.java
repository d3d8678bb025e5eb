/*
 * Declares no members of its own and only inherits those of ValueProvider.
 */
package com.fensatia.sdk.internal;

public interface Mac2 extends ValueProvider {

}
