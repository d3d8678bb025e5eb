/*
 * Mutable builder for AuthStep. Callers set the public fields, then build either returns a new
 * step or throws, listing every required property still unset.
 */
package app.authentication.steps;

import additionalinfo.AdditionalInfo;
import app.text.StringBuilders;
import com.google.common.base.Optional;

public final class AuthStepBuilder extends AuthStepBuilderBase {
    public Exported type;
    public AuthFlowIdImpl authFlowId;
    public AdditionalInfo additionalInfo;
    public Optional startData;
    /**
     * Zero means unset, and build rejects it.
     */
    public int alternativeAuthStepSwitchType;
    public Optional alternativeStep;

    /**
     * startData and alternativeStep are passed through unchecked, so they can be null in the built
     * step.
     */
    public final AuthStep build() {
        Exported exported = this.type;
        if (exported != null) {
            AuthFlowIdImpl checkedAuthFlowId = this.authFlowId;
            if (checkedAuthFlowId != null) {
                AdditionalInfo additionalInfo = this.additionalInfo;
                if (additionalInfo != null) {
                    int checkedAlternativeAuthStepSwitch = this.alternativeAuthStepSwitchType;
                    if (checkedAlternativeAuthStepSwitch != 0) {
                        return new AuthStep(exported, checkedAuthFlowId, additionalInfo, this.startData, checkedAlternativeAuthStepSwitch, this.alternativeStep);
                    }
                }
            }
        }
        // Reached when any check above failed. Each missing property is appended with a leading
        // space; for example, a null type and a zero switch type give " type
        // alternativeAuthStepSwitchType".
        StringBuilder sb = new StringBuilder();
        if (this.type == null) {
            sb.append(" type");
        }
        if (this.authFlowId == null) {
            sb.append(" authFlowId");
        }
        if (this.additionalInfo == null) {
            sb.append(" additionalInfo");
        }
        if (this.alternativeAuthStepSwitchType == 0) {
            sb.append(" alternativeAuthStepSwitchType");
        }
        throw new IllegalStateException(StringBuilders.concat("Missing required properties:", sb));
    }
}
