package com.fensatia.sdk.internal;

/**
 * Carries a description string; it adds no members beyond EncodedValue.
 */
public final class SdkException2 extends EncodedValue {

	public SdkException2(final String description) {
		super(description);
	}
}
