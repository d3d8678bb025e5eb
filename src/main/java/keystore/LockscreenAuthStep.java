package keystore;

import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthStepResolver;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;

/**
 * The lockscreen key's enrollment as the auth module registers it (AuthScreenFactory index 3): the
 * enrollment call, the lockscreen key manager and the resolver of the flow's next steps. No caller
 * reads more than it is built with.
 */
public final class LockscreenAuthStep {
    public final EnrollLockscreenApi enrollment;
    public final TpmKeyManager lockscreenKey;
    public final AuthStepResolver resolver;

    public LockscreenAuthStep(EnrollLockscreenApi enrollment, TpmKeyManager lockscreenKey, AuthStepResolver resolver) {
        this.enrollment = enrollment;
        this.lockscreenKey = lockscreenKey;
        this.resolver = resolver;
    }
}
