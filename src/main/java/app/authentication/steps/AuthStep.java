/*
 * Immutable description of one authentication step: its type, the flow id it belongs to, extra
 * info, optional start data, an int switch type and an optional alternative step. Equality
 * compares all six fields, and the hash folds the same six fields with the multiplier 1000003.
 */
package app.authentication.steps;

import additionalinfo.AdditionalInfo;
import app.meta.IntHashes;
import com.google.common.base.Optional;

public final class AuthStep extends AuthError {
    public final Exported type;
    public final AuthFlowIdImpl authFlowId;
    public final AdditionalInfo additionalInfo;
    public final Optional startData;
    /**
     * Int-coded switch type. toString prints 1 as LOCAL, 2 as REMOTE and any other value as null.
     */
    public final int alternativeAuthStepSwitchType;
    /**
     * Step to run instead of this one. AuthStepExecutor reads it for device, biometric and
     * lockscreen auth when that capability is unavailable.
     */
    public final Optional alternativeStep;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthError) {
            return this.type.equals(((AuthStep) ((AuthError) obj)).type) && this.authFlowId.equals(((AuthStep) ((AuthError) obj)).authFlowId) && this.additionalInfo.equals(((AuthStep) ((AuthError) obj)).additionalInfo) && this.startData.equals(((AuthStep) ((AuthError) obj)).startData) && IntHashes.equal(this.alternativeAuthStepSwitchType, ((AuthStep) ((AuthError) obj)).alternativeAuthStepSwitchType) && this.alternativeStep.equals(((AuthStep) ((AuthError) obj)).alternativeStep);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in declaration order, wrapping on overflow. The additional info
        // contributes the hash of its data field.
        return ((((((((((this.type.hashCode() ^ 1000003) * 1000003) ^ this.authFlowId.hashCode()) * 1000003) ^ this.additionalInfo.data.hashCode()) * 1000003) ^ this.startData.hashCode()) * 1000003) ^ IntHashes.ordinal(this.alternativeAuthStepSwitchType)) * 1000003) ^ this.alternativeStep.hashCode();
    }

    /**
     * No argument is checked here. AuthStepBuilder.build checks type, flow id, additional info and
     * a nonzero switch type before calling this.
     */
    public AuthStep(Exported type, AuthFlowIdImpl authFlowId, AdditionalInfo additionalInfo, Optional optional, int alternativeAuthStepSwitchType, Optional optional2) {
        this.type = type;
        this.authFlowId = authFlowId;
        this.additionalInfo = additionalInfo;
        this.startData = optional;
        this.alternativeAuthStepSwitchType = alternativeAuthStepSwitchType;
        this.alternativeStep = optional2;
    }

    @Override
    public String toString() {
        return "AuthStep{type=" + this.type + ", authFlowId=" + this.authFlowId + ", additionalInfo=" + this.additionalInfo + ", startData=" + this.startData + ", alternativeAuthStepSwitchType=" + (this.alternativeAuthStepSwitchType != 1 ? this.alternativeAuthStepSwitchType != 2 ? "null" : "REMOTE" : "LOCAL") + ", alternativeStep=" + this.alternativeStep + "}";
    }
}
