package app.dashboard.coroutines

import android.content.Context
import androidx.lifecycle.ViewModel
import app.bridge.FraudCustomMessageProvider
import app.core.model.CardTokenManager
import app.inbox.Message2
import auth.callback2.AuthPrompt
import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData
import com.albedor.sxb.tokenization.presentation.WalletEventHubProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The dashboard's view model: whether the inbox holds unread fraud messages, and the card token
 * check that the screen asks for on every resume.
 */
class DashboardViewModel : ViewModel(), KoinComponent {

    /** The inbox with the read receipts applied (SelectionViewModel); its prompt info is the summary. */
    private val inbox: AuthPrompt by inject()

    private val messageDataMapper = FraudCustomMessageProvider()

    /** True while the inbox summary (its unread messages) holds a message with fraud metadata. */
    val isUnreadFraudMessages: Flow<Boolean> =
        inbox.getPromptInfo()!!
            .map { unread ->
                (unread as List<*>).any { message ->
                    message as Message2
                    message.isRead == false && message.additionalInfo != null &&
                        messageDataMapper.toMessageData(message.additionalInfo) is SxbFraudCustomMessageData
                }
            }
            .distinctUntilChanged()

    /**
     * Publishes the screen's token check on the wallet event hub, as the tokenization screen does
     * when it closes, so the card token state is read again.
     */
    fun updateCardToken(side: CardTokenManager) {
        val context = (side.value as WeakReference<*>).get() as? Context ?: return
        WalletEventHubProvider.getEventHub(context).publish(side)
    }
}
