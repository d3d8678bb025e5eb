package signing

import app.core.model.CardItemHolder
import app.error.ApiException
import java.security.Signature

/**
 * Every callback parameter is nullable, so implementations must handle null aliases, signatures,
 * actions and errors.
 */
interface SignatureCallbacks {
    interface Listener {
        fun onComplete()

        fun onCancel()

        fun onSignatureCreated(alias: String?, signature: Signature?)

        fun onDismiss()

        fun onAction(action: CardItemHolder?)

        fun onError(error: String?)

        fun onAliasClicked(alias: String?)

        fun onApiError(error: ApiException?)

        fun onResponseReceived(alias: String?, response: Signature?)
    }
}
