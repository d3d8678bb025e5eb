/*
 * Completes or cancels the biometric auth held in the static CurrentAuthHolder.current slot.
 * accept passes a Signature to that auth's callback, and execute cancels it. Both then clear the
 * slot, so a second call finds no auth and throws an ApiException.
 */
package auth.presenter;

import app.biometric.auth.ComponentAdapter;
import app.biometric.auth.CurrentAuthHolder;
import app.biometric.auth.CurrentFingerprintAuth;
import app.error.ApiException;
import app.error.ErrorBuilder;
import app.task.ThrowingAction;
import app.task.ThrowingConsumer;
import app.threeds.ThreeDsError;

import java.security.Signature;

  public final class SignatureHandler implements ThrowingConsumer, ThrowingAction {

    public final ComponentAdapter componentAdapter;

    public SignatureHandler( ComponentAdapter componentAdapter ) {
      this.componentAdapter = componentAdapter;
    }

    // Hands the signature to the active biometric auth and clears it.
    @Override
    public void accept(Object obj) throws ApiException {
      // Anything other than a Signature fails here with ClassCastException, before the slot is
      // read.
      Signature signature = (Signature) obj;
      CurrentFingerprintAuth current = CurrentAuthHolder.current;
      if ( current == null ) {
        // Both methods throw the same error, built from ThreeDs code 106002 with a fixed message.
        ErrorBuilder builder = ApiException.builder( ThreeDsError.fromCode( 106002 ) );
        builder.message = "There was no active biometric auth.";
        throw builder.build();
      }
      current.callback.onSignature( signature );
      // The slot is cleared only after the callback returns. If onSignature throws, the auth stays
      // current and can be retried or cancelled.
      CurrentAuthHolder.current = null;
    }

    // Cancels the active biometric auth and clears it.
    @Override
    public void execute() throws ApiException {
      CurrentFingerprintAuth current = CurrentAuthHolder.current;
      if ( current == null ) {
        ErrorBuilder builder = ApiException.builder( ThreeDsError.fromCode( 106002 ) );
        builder.message = "There was no active biometric auth.";
        throw builder.build();
      }
      current.callback.cancel();
      CurrentAuthHolder.current = null;
    }
  }
