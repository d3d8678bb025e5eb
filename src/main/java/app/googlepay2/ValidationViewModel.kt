package app.googlepay2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error.SdkError
import app.googlepay.GooglePayCardRepository
import googlepay.GoogleWalletResultIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The view model of the Google Pay provisioning screen under the name its request runners take. */
typealias GatewayController = ValidationViewModel

/** Outcome of one provisioning request, as ProvisioningRequestRunner writes it. */
sealed interface ProvisioningState

/** No outcome yet: the request is running or has not started. */
object NoValue : ProvisioningState

/** The card was added to Google Pay, or was already there. */
object ProvisioningSucceeded : ProvisioningState

/** The request failed with [error], whose identifier is [errorIdentifier]. */
data class ProvisioningFailed(val errorIdentifier: String?, val error: SdkError) : ProvisioningState

/** The screen's steps, each rendered by SxbGooglePayProvisioningActivity.scrollToView. */
sealed interface ProvisioningStep

/** The card is shown and the request is about to start. */
object BeginProvisioning : ProvisioningStep

/** The request runs (card data, Google Pay state, adding or verifying). */
object NetworkRequest : ProvisioningStep

/** The request failed: the failure and the retry and cancel buttons are shown. */
object DialogRequest : ProvisioningStep

/** The Google Wallet screen answered; its result is being handed to the wallet. */
object GoogleWallet : ProvisioningStep

/** The card is in Google Pay: the screen closes with RESULT_OK. */
object AddToGoogleWallet : ProvisioningStep

/** The Google Wallet screen was left without a result: the buttons are shown again. */
object ActivateCard : ProvisioningStep

/** The user closed the screen. */
object CloseActivity : ProvisioningStep

/** One-off error events of the screen, handled while it is resumed. */
sealed interface ProvisioningErrorEvent

/** The Google Wallet screen finished; its outcome comes with the request's result. */
object ThreeDSFinished : ProvisioningErrorEvent

/** The user left the Google Wallet screen without adding the card. */
object ThreeDSErrorCancelled : ProvisioningErrorEvent

/** The request failed ([ValidationViewModel.failure] holds why). */
object ThreeDSErrorFailed : ProvisioningErrorEvent

/** What the screen tells its view model. */
sealed interface ProvisioningEvent

/** Starts provisioning the card [cardId], shown under [cardName]. */
data class ProvisioningRequest(val cardId: String?, val cardName: String?) : ProvisioningEvent

/** A result of an activity that the wallet started (the Google Wallet screen). */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?) : ProvisioningEvent

/** The primary (cancel) button. */
object CancelClicked : ProvisioningEvent

/** The secondary (retry) button. */
object RetryClicked : ProvisioningEvent

/**
 * The Google Pay provisioning screen's view model: runs the push provisioning of one card through
 * [handler] (ProvisioningRequestRunner), hands the Google Wallet screen's results to the wallet
 * (ServiceRequestRunner), and tells the screen which step to show.
 */
class ValidationViewModel(val handler: GooglePayCardRepository) : ViewModel() {

    /** The last request's outcome; ProvisioningRequestRunner writes it. */
    val state = MutableStateFlow<ProvisioningState>(NoValue)

    private val steps = MutableStateFlow<ProvisioningStep>(BeginProvisioning)
    val provisioningEvents: StateFlow<ProvisioningStep> = steps.asStateFlow()

    private val errors = Channel<ProvisioningErrorEvent>(Channel.BUFFERED)
    val errorEvents: Flow<ProvisioningErrorEvent> = errors.receiveAsFlow()

    /** The card of the running or last request. */
    var request: ProvisioningRequest? = null
        private set

    /** The last failure, shown by the screen on [ThreeDSErrorFailed]. */
    val failure: ProvisioningFailed?
        get() = state.value as? ProvisioningFailed

    fun onEvent(event: ProvisioningEvent) {
        when (event) {
            is ProvisioningRequest -> {
                request = event
                provision()
            }
            RetryClicked -> provision()
            CancelClicked -> steps.value = CloseActivity
            is ActivityResultEvent -> {
                steps.value = if (event.resultCode == Activity.RESULT_CANCELED) ActivateCard else GoogleWallet
                errors.trySend(if (event.resultCode == Activity.RESULT_CANCELED) ThreeDSErrorCancelled else ThreeDSFinished)
                viewModelScope.launch {
                    ServiceRequestRunner(this@ValidationViewModel,
                        GoogleWalletResultIntent(event.requestCode, event.resultCode, event.data)).run()
                }
            }
        }
    }

    private var running: Job? = null

    /** Runs the request for the current card, unless one is running. */
    private fun provision() {
        if (running?.isActive == true) {
            return
        }
        steps.value = NetworkRequest
        running = viewModelScope.launch {
            ProvisioningRequestRunner(this@ValidationViewModel, request?.cardId).run()
            if (state.value is ProvisioningFailed) {
                steps.value = DialogRequest
                errors.send(ThreeDSErrorFailed)
            } else {
                steps.value = AddToGoogleWallet
            }
        }
    }
}
