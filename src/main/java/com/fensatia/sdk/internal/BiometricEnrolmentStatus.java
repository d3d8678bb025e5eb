package com.fensatia.sdk.internal;

/**
 * Whether the device can sign with a fingerprint: the handshake sends the name as
 * biometric_enrolment_status (HandshakeCommand, HandshakeRequest).
 */
public enum BiometricEnrolmentStatus {
    NOT_SUPPORTED,
    NOT_ENROLLED,
    ENROLLED
}
