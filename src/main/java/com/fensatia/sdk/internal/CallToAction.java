package com.fensatia.sdk.internal;

/**
 * Marker: a call-to-action item of the SDK's message inbox (the counterpart of a user
 * notification).
 */
public interface CallToAction {
}
