package app.flow

import app.di.definitions.SwitchingSupplier
import app.error.ApiException
import app.errorutil.CipherState.wrapException as mapError
import app.ui.binding4.FragmentBinding
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity
import infoscreen.FullscreenInfoConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** An action the Samsung Pay "requires action" screen submits (SamsungPayActionViewModel.submitAction). */
sealed interface Exported

/** The primary button of config 0: completes the Samsung Pay setup. */
object PrimaryAction : Exported

/** The primary button of config 1: updates Samsung Pay. */
object SecondaryAction : Exported

/**
 * The body submitAction launches: runs the action through the view model's repository and sets
 * the state from its outcome (completed, back to idle when Samsung Pay reports no change, or
 * failed).
 */
class ApiCallback(
    private val action: Exported,
    private val viewModel: SamsungPayActionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = when (action) {
            PrimaryAction -> viewModel.provisioningRepository.fetchState()
            SecondaryAction -> viewModel.walletService.fetchState()
        }
        (viewModel.mutableState as MutableStateFlow<Any?>).value = result.fold(
            onSuccess = { done -> if (done) RequiresActionCompleted else RequiresActionIdle },
            onFailure = { RequiresActionFailed(it as? ApiException ?: mapError(it, null, null)) },
        )
    }
}

/** The screen's page for the intent's EXTRA_KEY_CONFIG (SwitchingSupplier kind 6). */
fun SamsungPayActionViewModel.getRequiresActionScreenConfig(activity: SxbSamsungPayRequiresActionActivity): FullscreenInfoConfig =
    SwitchingSupplier(activity, 6).invoke() as FullscreenInfoConfig

/**
 * Renders the state on the page's buttons until the screen stops (SuspendActionHandler kind 0);
 * the page's context is the screen, which finishes or shows the error.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SamsungPayActionViewModel.scan(binding: FragmentBinding) {
    (state as StateFlow<Any?>).collect(SuspendActionHandler(0, binding, binding.root.context))
}
