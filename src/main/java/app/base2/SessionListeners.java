/*
 * Groups the Listener callbacks for reset, a verified signature, an ApiException error and
 * dismissal.
 */
package app.base2;

import app.error.ApiException;

import java.security.Signature;

public interface SessionListeners {

   interface Listener {
      void onReset();

      void onSignatureVerified(Signature signature);

      void onError(ApiException error);

      void onDismiss();
   }
}
