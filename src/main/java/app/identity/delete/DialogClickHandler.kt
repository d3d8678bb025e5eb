/*
 * One click listener serves many dialogs, and the variant chosen at construction decides both the
 * type objectResult must have and what the click does. Each branch casts objectResult to its own
 * host type, so a mismatched variant and object fails with ClassCastException on click. Branches
 * start background deletion or merchant submission, open system settings, or dismiss the dialog
 * and close the host. The button index i is ignored, so every button using this listener runs the
 * same action.
 */
package app.identity.delete

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity
import com.albedor.tpmw.authentication.app.presentation.appauthentication.settings.view.AppAuthenticationSettingsActivity
import com.albedor.tpmw.core.app.presentation.R
import com.albedor.tpmw.core.app.presentation.launch.mobileservices.view.VerifyMobileServicesEnabledActivity
import com.albedor.tpmw.core.app.presentation.launch.securityprovider.view.SecurityProviderErrorHandlingActivity
import com.albedor.tpmw.threeds.auth.ui.presentation.emcert.view.EmCertIdActivity
import com.albedor.tpmw.threeds.auth.ui.presentation.registration.view.RegistrationQrScanActivity
import com.albedor.tpmw.threeds.registration.app.presentation.merchantwhitelist.view.SelectionPresenter
import com.stripe.android.stripecardscan.scanui.ScanActivity
import app.topmessage.TopMessage
import app.topmessage.TopMessages
import app.inject.SharedUtils
import app.task.ResultDispatcher
import app.core.message.DispatchingAdapter as Callbacks
import app.merchants.MerchantListCallbacks
import app.settings6.SettingsFragment2
import app.util3.AppUtils2
import app.registration4.RegistrationBaseHolder
import app.card.delete.DeleteCardEffectHandler
import app.card.delete.DeleteCardState
import kotlinx.coroutines.launch

class DialogClickHandler(
    val objectResult: Any,
    val variant: Int // 0 to 9; any other value handles the security provider error dialog
) : DialogInterface.OnClickListener {


    override fun onClick(di: DialogInterface, i: Int) {
        when (variant) {
            0 -> {
                val identityDeleteBinding =
                    (objectResult as DeleteIdentityActivity).binding
                // Loading is set before the coroutine starts so the screen shows its loading state
                // at once; the effect handler later sets Idle on failure or resets the app on
                // success.
                identityDeleteBinding.state.value = Loading.instance
                identityDeleteBinding.viewModelScope.launch {
                    DeleteIdentityEffectHandler(identityDeleteBinding).handle()
                }
            }

            1 -> {
                val viewModel = (objectResult as SxbDeleteCardActivity).viewModel
                // Card deletion follows the same pattern as variant 0: LOADING first, then the
                // effect handler runs in the view model's scope.
                viewModel.state.value = DeleteCardState.LOADING
                viewModel.viewModelScope.launch {
                    DeleteCardEffectHandler(viewModel).handle()
                }
            }

            2 -> {
                val selectionPresenter = objectResult as SelectionPresenter
                val selectedMerchants = selectionPresenter.selectedMerchants
                val presenter = selectionPresenter.presenter
                // Submission requires a created presenter, and calling it earlier throws instead
                // of queueing the work.
                if (!presenter.created) {
                    throw IllegalStateException("Presenter hasn't been created yet.")
                }
                (presenter.state.data as app.callbacks.Callbacks.Listener?)?.onLoadingStarted()
                // The dispatcher passes selectedMerchants to a consumer built on the presenter and
                // sends success and failure to separate presenter callbacks, so all three must be
                // set before execute().
                val dispatcher = ResultDispatcher.ofConsumer(MerchantListCallbacks(presenter, 0))
                dispatcher.result = selectedMerchants
                dispatcher.onSuccess = Callbacks(MerchantListCallbacks(presenter, 1), 11)
                dispatcher.onError = Callbacks(MerchantListCallbacks(presenter, 2), 10)
                dispatcher.execute()
            }

            3 -> {
                val scanActivity = objectResult as ScanActivity
                scanActivity.scanFailure()
            }

            4->{
                val baseActivity = (objectResult as RegistrationBaseHolder).activity
                // finishAndRemoveTask closes the activity and also removes its task from the
                // recent apps list.
                baseActivity.finishAndRemoveTask()
            }

            5 -> {
                val emCertIdActivity = objectResult as EmCertIdActivity
                di.dismiss()
                emCertIdActivity.finish()
            }

            6 -> {

                val androidSecuritySettingsAppView =
                    (objectResult as AppAuthenticationSettingsActivity)
                val securitySettingsAppBaseIntent =
                    Intent("android.settings.SECURITY_SETTINGS")
                // The security settings screen is started for a result, so its outcome returns to
                // this activity under that request code.
                androidSecuritySettingsAppView.startActivityForResult(
                    securitySettingsAppBaseIntent, 10012
                )
                di.dismiss()
            }

            7-> {
                val app = objectResult as VerifyMobileServicesEnabledActivity
                di.dismiss()
                app.setResult(Activity.RESULT_CANCELED)
                app.finish()
            }

            // Reading dialogLazy.value creates the dialog if it does not exist yet; the value must
            // be a platform AlertDialog or the cast fails.
            8->{
                ((objectResult as RegistrationQrScanActivity).dialogLazy.value as android.app.AlertDialog).dismiss()
            }

            9 -> {
                val fragment = objectResult as SettingsFragment2
                val context = fragment.requireContext()
                // For example, on API 30 (R) or later the biometric enrollment screen is
                // requested, while on API 29 the fingerprint enrollment screen is used.
                val securitySettings = if (AppUtils2.isAtLeast(Build.VERSION_CODES.R)) {
                    Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                } else {
                    Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                }
                // startActivity would throw if no app handles the intent, so a dismissible top
                // message saying no security settings are available is shown instead.
                if (securitySettings.resolveActivity(context.packageManager) != null) {
                    context.startActivity(securitySettings)
                } else {
                    val errorMessage: TopMessage = TopMessages.builder()
                            .title(context.getString(R.string.core_securitySettingsApp_noSecuritySettingsTitle))
                            .description(context.getString(R.string.core_securitySettingsApp_noSecuritySettingsDescription))
                            .dismissible(true)
                            .duration(5)
                            .build()
                    TopMessages.getActivityTopMessage(context as Activity).show(errorMessage)
                }
                di.dismiss()
            }

            else -> {
                // Every other variant, including negatives and values above 9, closes the dialog
                // and finishes the security provider error screen with a cancelled result.
                di.dismiss()
                (objectResult as SecurityProviderErrorHandlingActivity).setResult(
                    Activity.RESULT_CANCELED
                )
                objectResult.finish()
            }
        }
    }
}
