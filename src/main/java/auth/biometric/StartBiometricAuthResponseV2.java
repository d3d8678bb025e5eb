/*
 * Immutable value holding the five strings returned when a biometric authentication is started:
 * the request id, two challenges, and the original request id and use case. equals, hashCode and
 * toString each cover all five fields in declaration order.
 */
package auth.biometric;

import TextUtils2.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import util.text.StringBuilders;

public final class StartBiometricAuthResponseV2 {
    public final String requestId;
    public final String appInstanceChallenge;
    public final String biometricChallenge;
    public final String originalRequestId;
    public final String originalUseCase;

    public StartBiometricAuthResponseV2(String requestId, String appInstanceChallenge, String biometricChallenge,
            String originalRequestId, String originalUseCase) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.biometricChallenge = biometricChallenge;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
    }

    /**
     * Two responses are equal only when every field matches; each comparison goes through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartBiometricAuthResponseV2)) {
            return false;
        }
        StartBiometricAuthResponseV2 other = (StartBiometricAuthResponseV2) o;
        String requestId = other.requestId;
        if (!Intrinsics.areEqual(this.requestId, requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(appInstanceChallenge, other.appInstanceChallenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(biometricChallenge, other.biometricChallenge)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalRequestId, other.originalRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalUseCase, other.originalUseCase)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: requestId's hash times 31 seeds the chain, each
        // combineHash step takes the running value, the multiplier 31 and the next field, and
        // originalUseCase's hash is added at the end without a further multiply.
        int hash = StringBuilders.combineHash(StringBuilders.combineHash(
                StringBuilders.combineHash(requestId.hashCode() * 31, 31, appInstanceChallenge), 31,
                this.biometricChallenge), 31, originalRequestId);
        // requestId and originalUseCase are dereferenced directly, so a null in either makes
        // hashCode throw even though equals accepts it.
        return originalUseCase.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndClose(new StringBuilder("StartBiometricAuthResponseV2(requestId=").append(requestId)
                .append(", appInstanceChallenge=").append(appInstanceChallenge).append(", biometricChallenge=")
                .append(biometricChallenge).append(", originalRequestId=").append(originalRequestId)
                .append(", originalUseCase="), originalUseCase, ")");
    }
}
