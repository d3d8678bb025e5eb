/*
 * Empty marker interface that declares no methods and extends nothing.
 */
package com.fensatia.sdk.internal;

public interface TagInterfaceA {
}
