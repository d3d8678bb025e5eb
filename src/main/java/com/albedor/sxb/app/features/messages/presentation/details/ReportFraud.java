/*
 * Describes the action that reports a fraud hit as fraud, carrying the hit id, the phone number
 * and two display flags. The view model sets enabled only when no action is pending, and
 * inProgress when the pending action is a ReportFraudAction. Equality covers all four fields, so
 * flipping either flag yields a new, unequal state.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.jvm.internal.Intrinsics;

public final class ReportFraud implements MessageDetailsContract {
    public final String fraudHitId;
    public final String phoneNumber;
    public final boolean enabled;
    public final boolean inProgress;

    public ReportFraud(String fraudHitId, String phoneNumber, boolean enabled, boolean inProgress) {
        // Hit id and phone number must be non-null and fail fast here.
        Intrinsics.checkNotNullParameter(fraudHitId, "fraudHitId");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.fraudHitId = fraudHitId;
        this.phoneNumber = phoneNumber;
        this.enabled = enabled;
        this.inProgress = inProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportFraud)) {
            return false;
        }
        ReportFraud other = (ReportFraud) o;
        if (!Intrinsics.areEqual(this.fraudHitId, other.fraudHitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (this.inProgress != other.inProgress) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.fraudHitId.hashCode();
        int result2 = ((result * 31) + this.phoneNumber.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag shifts the hash.
        // For example, the same hit with only inProgress flipped differs by 6, since that last
        // term is not multiplied.
        int result3 = (result2 + Boolean.hashCode(this.enabled)) * 31;
        return result3 + Boolean.hashCode(this.inProgress);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ReportFraud(fraudHitId=").append(this.fraudHitId).append(", phoneNumber=").append(this.phoneNumber).append(", enabled=").append(this.enabled).append(", inProgress=").append(this.inProgress).append(")").toString();
    }
}
