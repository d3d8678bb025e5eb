package authflow;

import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthStepResolver;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;

/**
 * The biometric key's enrollment as the auth module registers it (AuthScreenFactory index 2): the
 * enrollment call, the biometric key manager and the resolver of the flow's next steps. No caller
 * reads more than it is built with.
 */
public final class BiometricAuthStep {
    public final BiometricEnrollment enrollment;
    public final TpmKeyManager biometricKey;
    public final AuthStepResolver resolver;

    public BiometricAuthStep(BiometricEnrollment enrollment, TpmKeyManager biometricKey, AuthStepResolver resolver) {
        this.enrollment = enrollment;
        this.biometricKey = biometricKey;
        this.resolver = resolver;
    }
}
