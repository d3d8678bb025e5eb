/*
 * Value holder of an AuthStepResult. Two results are equal exactly when their nextStep Optionals
 * are equal.
 */
package app.authentication.steps;

import com.google.common.base.Optional;

/**
 * Value class of AuthStepResult: equal when the next steps are equal.
 */
public final class AutoValue_AuthStepResult extends AuthStepResult {
    public AutoValue_AuthStepResult(Optional<AuthStep> nextStep) {
        // A null Optional fails here with "Null nextStep", so nextStep is never null and equals
        // and hashCode can dereference it.
        super(java.util.Objects.requireNonNull(nextStep, "Null nextStep"));
    }

    @Override
    public Optional<AuthStep> nextStep() {
        return this.nextStep;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AuthStepResult and reads its nextStep() accessor, not only instances of this
        // class.
        return o instanceof AuthStepResult && this.nextStep.equals(((AuthStepResult) o).nextStep());
    }

    @Override
    public int hashCode() {
        // XOR with 1000003 mixes the constant into the Optional's hash.
        return this.nextStep.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "AuthStepResult{nextStep=" + this.nextStep + "}";
    }
}
