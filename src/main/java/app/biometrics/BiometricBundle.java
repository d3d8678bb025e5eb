package app.biometrics;

import app.auth8.TpmKeyManager;
import app.authentication.steps.DeviceAuthUseCase;
import app.error.ApiException;
import app.support.ReplacementSupport;
import com.albedor.tpmw.mws.v2.authentication.biometrics.BiometricEnrollment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holder pairing the biometric enrollment with the TPM key manager; both references are final and
 * assigned only in the constructor. It is also the replacement controller's biometrics provider,
 * readied on every logout.
 */
public final class BiometricBundle implements DeviceAuthUseCase, ReplacementSupport {
   public final Logger log = LoggerFactory.getLogger(BiometricBundle.class);

   public final BiometricEnrollment authenticator;
   public final TpmKeyManager biometricStore;

   public BiometricBundle(BiometricEnrollment authenticator, TpmKeyManager biometricStore) {
      this.authenticator = authenticator;
      this.biometricStore = biometricStore;
   }

   /**
    * A new biometric enrollment on the device invalidates the biometric key for good (code 101014,
    * which isEnrolled already counts as not enrolled), so the key is removed before the next login.
    */
   @Override
   public final void prepare() {
      try {
         biometricStore.createSignature();
      } catch (ApiException e) {
         if (e.error.getCode() == 101014) {
            log.info("Biometric signing key was invalidated. Removing it.");
            biometricStore.clear();
         }
      }
   }
}
