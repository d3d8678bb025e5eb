package authflow;

import app.auth8.TpmKeyManager;
import app.authentication.steps.AuthError;
import app.call.RegistrationThunk;
import app.error.ApiException;
import app.easyaccess.EasyAccess;
import codec.Base64Codec;
import com.google.common.base.Optional;
import app.authentication.steps.AuthStepResolver;
import com.albedor.tpmw.mws.v2.authentication.biometrics.EnrollBiometricCall;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;

/**
 * The biometric key's enrollment as the auth module registers it (AuthScreenFactory index 2): the
 * enrollment call, the biometric key manager and the resolver of the flow's next steps. No caller
 * reads more than it is built with. As the replacement controller's remote biometric login, it
 * enrolls the key outside a flow and unenrolls it by removing the key.
 */
public final class BiometricAuthStep implements EasyAccess {
    public final BiometricEnrollment enrollment;
    public final TpmKeyManager biometricKey;
    public final AuthStepResolver resolver;

    public BiometricAuthStep(BiometricEnrollment enrollment, TpmKeyManager biometricKey, AuthStepResolver resolver) {
        this.enrollment = enrollment;
        this.biometricKey = biometricKey;
        this.resolver = resolver;
    }

    @Override
    public boolean isEnrolled() {
        return this.biometricKey.isEnrolled();
    }

    /**
     * Like the flow's enroll step, with no flow id: the new key's public part goes to the server,
     * the steps it asks for next run through the resolver, and any failure removes the new key.
     */
    @Override
    public void enroll() throws ApiException {
        try {
            String publicKey = Base64Codec.encode(this.biometricKey.enroll().getEncoded());
            EnrollBiometricCall.RequestBody requestBody = new EnrollBiometricCall.RequestBody(publicKey, null);
            Optional next = this.enrollment.apiClient.executeAuthStep(requestBody, new RegistrationThunk(9, this.enrollment, requestBody)).nextStep;
            if (next.isPresent()) {
                this.resolver.resolve((AuthError) next.get());
            }
        } catch (Throwable thrown) {
            this.biometricKey.clear();
            throw rethrow(thrown);
        }
    }

    @Override
    public void unenroll() {
        this.biometricKey.clear();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
