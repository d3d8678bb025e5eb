package app.biometrics;

import app.auth8.TpmKeyManager;
import app.authentication.steps.DeviceAuthUseCase;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holder pairing the biometric enrollment with the TPM key manager; both references are final and
 * assigned only in the constructor.
 */
public final class BiometricBundle implements DeviceAuthUseCase {
   public final Logger log = LoggerFactory.getLogger(BiometricBundle.class);

   public final BiometricEnrollment authenticator;
   public final TpmKeyManager biometricStore;

   public BiometricBundle(BiometricEnrollment authenticator, TpmKeyManager biometricStore) {
      this.authenticator = authenticator;
      this.biometricStore = biometricStore;
   }
}
