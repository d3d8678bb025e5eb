/*
 * Empty interface declaring no methods; implementers take on no obligations.
 */
package com.fensatia.sdk.internal;

public interface Placeholder {}
