/*
 * Collects the view model's error events and shows ThreeDSFinished as a warning message,
 * ThreeDSErrorCancelled as an error dialog and ThreeDSErrorFailed as an error toast.
 */
package app.googlepay2

import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity

internal class ResultEventCollector(private val activity: SxbGooglePayProvisioningActivity) {

    suspend fun listen() {
        activity.viewModel.errorEvents.collect { state ->
            when (state) {
                ThreeDSFinished -> activity.showWarningMsg(state)
                ThreeDSErrorCancelled -> activity.showErrorDialog(state)
                ThreeDSErrorFailed -> activity.showErrorToast(state)
                else -> throw IllegalStateException(
                    "${activity::class.java.simpleName}: ${state::class.java.simpleName} error not handled!!"
                )
            }
        }
    }
}
