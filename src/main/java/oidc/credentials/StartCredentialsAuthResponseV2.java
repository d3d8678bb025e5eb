/*
 * Immutable holder for five strings of a credentials-auth start response: the request id, two
 * challenges, and the original request id and use case. equals compares all five and tolerates
 * nulls, while hashCode folds their hashes and so needs every field non-null.
 */
package oidc.credentials;

import kotlin.jvm.internal.Intrinsics;

public final class StartCredentialsAuthResponseV2 {

    public final String requestId;
    public final String appInstanceChallenge;
    public final String credentialsChallenge;
    public final String originalRequestId;
    public final String originalUseCase;

    public StartCredentialsAuthResponseV2(String requestId, String appInstanceChallenge, String credentialsChallenge, String originalRequestId, String originalUseCase) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.credentialsChallenge = credentialsChallenge;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartCredentialsAuthResponseV2)) return false;

        StartCredentialsAuthResponseV2 that = (StartCredentialsAuthResponseV2) o;

        // Intrinsics.areEqual counts two nulls as equal and otherwise uses String.equals, so
        // comparison is by content, not identity.
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        if (!Intrinsics.areEqual(this.appInstanceChallenge, that.appInstanceChallenge)) return false;
        if (!Intrinsics.areEqual(this.credentialsChallenge, that.credentialsChallenge)) return false;
        if (!Intrinsics.areEqual(this.originalRequestId, that.originalRequestId)) return false;
        if (!Intrinsics.areEqual(this.originalUseCase, that.originalUseCase)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The fold gives 31^4·h1 + 31^3·h2 + 31^2·h3 + 31·h4 + h5, with int overflow wrapping. For
        // example, with all five hashes equal to 1 the result is 923521 + 29791 + 961 + 31 + 1 =
        // 954305.
        int result = requestId.hashCode();
        result = 31 * result + appInstanceChallenge.hashCode();
        result = 31 * result + credentialsChallenge.hashCode();
        result = 31 * result + originalRequestId.hashCode();
        result = 31 * result + originalUseCase.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, both challenges included.
        return "StartCredentialsAuthResponseV2(" +
                "requestId=" + requestId +
                ", appInstanceChallenge=" + appInstanceChallenge +
                ", credentialsChallenge=" + credentialsChallenge +
                ", originalRequestId=" + originalRequestId +
                ", originalUseCase=" + originalUseCase +
                ')';
    }
}
