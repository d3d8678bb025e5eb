package com.fensatia.sdk.internal;

/**
 * Package-private contract for an object that reports a boolean result from check().
 */
interface Checkable {
	
	boolean check();

}
