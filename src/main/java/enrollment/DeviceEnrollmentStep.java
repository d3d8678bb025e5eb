package enrollment;

import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthStepResolver;

/**
 * The device key's enrollment as the auth module registers it (AuthScreenFactory index 1): the
 * device key manager and the resolver of the flow's next steps. No caller reads more than it is
 * built with.
 */
public final class DeviceEnrollmentStep {
    public final TpmKeyManager deviceKey;
    public final AuthStepResolver resolver;

    public DeviceEnrollmentStep(TpmKeyManager deviceKey, AuthStepResolver resolver) {
        this.deviceKey = deviceKey;
        this.resolver = resolver;
    }
}
