/*
 * Immutable value of five strings: a request id, two challenges, and the original request id and
 * use case, with value-based equality, hashing and text form.
 */
package app.lockscreen2;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringBuilders;

public final class StartDravaVelResponseV2 {
    public final String requestId;
    public final String appInstanceChallenge;
    public final String lockscreenChallenge;
    public final String originalRequestId;
    public final String originalUseCase;
    public StartDravaVelResponseV2(String requestId, String appInstanceChallenge, String lockscreenChallenge, String originalRequestId, String originalUseCase) {
        this.requestId = requestId;
        this.appInstanceChallenge = appInstanceChallenge;
        this.lockscreenChallenge = lockscreenChallenge;
        this.originalRequestId = originalRequestId;
        this.originalUseCase = originalUseCase;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartDravaVelResponseV2)) {
            return false;
        }
        StartDravaVelResponseV2 startDravaVelResponseV2 = (StartDravaVelResponseV2) obj;
        // All five fields are compared in declaration order with the null-tolerant areEqual.
        return Intrinsics.areEqual(this.requestId, startDravaVelResponseV2.requestId) && Intrinsics.areEqual(this.appInstanceChallenge, startDravaVelResponseV2.appInstanceChallenge) && Intrinsics.areEqual(this.lockscreenChallenge, startDravaVelResponseV2.lockscreenChallenge) && Intrinsics.areEqual(this.originalRequestId, startDravaVelResponseV2.originalRequestId) && Intrinsics.areEqual(this.originalUseCase, startDravaVelResponseV2.originalUseCase);
    }

    public int hashCode() {
        // Starts from the requestId hash times 31, then passes it with 31 and each of the next
        // three strings in order through hashCombineString, and adds the originalUseCase hash
        // last. requestId and originalUseCase are dereferenced directly, so both must be non-null.
        return StringBuilders.hashCombineString(StringBuilders.hashCombineString(StringBuilders.hashCombineString(this.requestId.hashCode() * 31, 31, this.appInstanceChallenge), 31, this.lockscreenChallenge), 31, this.originalRequestId) + this.originalUseCase.hashCode();
    }

    public String toString() {
        // Every field, including both challenges, appears verbatim in the text.
        return "StartDravaVelResponseV2(requestId=" + this.requestId + ", appInstanceChallenge=" + this.appInstanceChallenge + ", lockscreenChallenge=" + this.lockscreenChallenge + ", originalRequestId=" + this.originalRequestId + ", originalUseCase=" + this.originalUseCase + ')';
    }
}
