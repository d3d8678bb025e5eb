package app.authentication.steps;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;

/**
 * Value type for one resolution outcome; nextStep is empty when the caller should not continue
 * with another step.
 */
@AutoValue
public abstract class AuthStepResult {

    /** The same value as nextStep(), under the field name the identifier and signature callers read. */
    public final Optional<AuthStep> nextStep;

    protected AuthStepResult(Optional<AuthStep> nextStep) {
        this.nextStep = nextStep;
    }

    public abstract Optional<AuthStep> nextStep();

    /**
     * Always yields a result whose nextStep is present; the step must be non-null.
     */
    public static AuthStepResult withNextStep(@NonNull AuthStep step) {
        return new AutoValue_AuthStepResult(Optional.of(step));
    }

}
