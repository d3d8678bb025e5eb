package keystore;

import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthError;
import app.call.RegistrationThunk;
import app.error.ApiException;
import app.biometrics.Biometrics;
import codec.Base64Codec;
import com.google.common.base.Optional;
import app.authentication.steps.AuthStepResolver;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenCall;
import com.albedor.tpmw.mws.v2.authentication.lockscreen.EnrollLockscreenApi;

/**
 * The lockscreen key's enrollment as the auth module registers it (AuthScreenFactory index 3): the
 * enrollment call, the lockscreen key manager and the resolver of the flow's next steps. No caller
 * reads more than it is built with. As the replacement controller's remote lockscreen login, it
 * enrolls the key outside a flow and unenrolls it by removing the key.
 */
public final class LockscreenAuthStep implements Biometrics {
    public final EnrollLockscreenApi enrollment;
    public final TpmKeyManager lockscreenKey;
    public final AuthStepResolver resolver;

    public LockscreenAuthStep(EnrollLockscreenApi enrollment, TpmKeyManager lockscreenKey, AuthStepResolver resolver) {
        this.enrollment = enrollment;
        this.lockscreenKey = lockscreenKey;
        this.resolver = resolver;
    }

    @Override
    public boolean isEnrolled() {
        return this.lockscreenKey.isEnrolled();
    }

    /**
     * Like the flow's enroll step, with no flow id: the new key's public part goes to the server,
     * the steps it asks for next run through the resolver, and any failure removes the new key.
     */
    @Override
    public void enroll() throws ApiException {
        try {
            String publicKey = Base64Codec.encode(this.lockscreenKey.enroll().getEncoded());
            EnrollLockscreenCall.RequestBody requestBody = new EnrollLockscreenCall.RequestBody(publicKey, null);
            Optional next = this.enrollment.client.executeAuthStep(requestBody, new RegistrationThunk(21, this.enrollment, requestBody)).nextStep;
            if (next.isPresent()) {
                this.resolver.resolve((AuthError) next.get());
            }
        } catch (Throwable thrown) {
            this.lockscreenKey.clear();
            throw rethrow(thrown);
        }
    }

    @Override
    public void unenroll() {
        this.lockscreenKey.clear();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
