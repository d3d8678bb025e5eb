package com.fensatia.sdk.internal;

/**
 * An unchecked SDK error.
 */
@SuppressWarnings ("serial")
public class SdkException3 extends RuntimeException {
	public SdkException3() {
	}

	// The int is ignored, and the exception has no message.
	public SdkException3(final int unused) {
	}

	/**
	 * Instantiates a new sdk exception 3.
	 *
	 * @param msg The message.
	 */
	public SdkException3(final String msg) {
		super(msg);
	}
}
