/*
 * Nests a Listener of callbacks for signing-flow lifecycle, alias, key and Signature events; every
 * parameter is nullable, so implementers must handle null.
 */
package signing

import app.core.model.CardItemHolder
import app.error.ApiException
import java.security.Signature

interface SignatureCallbacks {
    interface Listener {
        fun onStart()

        fun onCancel()

        fun onSigned(alias: String?, signature: Signature?)

        fun onStop()

        fun onRequestReady(action: CardItemHolder?)

        fun onError(error: String?)

        fun onAliasSelected(alias: String?)

        fun onKeyLoaded(error: ApiException?)

        fun onVerified(alias: String?, response: Signature?)
    }
}
