/*
 * An Executor subtype that declares no further methods.
 */
package com.fensatia.sdk.internal;

public interface FlowMarker extends java.util.concurrent.Executor
{
}
