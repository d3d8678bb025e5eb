/*
 * Runs a screen that adds a card to Google Wallet and reports how it went. onCreate builds the
 * layout and paymentClient, wires both buttons and starts three lifecycle coroutines. It then
 * sends the view model a ProvisioningRequest with the two lazy string values. scrollToView renders
 * the steps that come back, switching between a progress layout and an action layout; the two
 * terminal steps set allowBack and finish, and only AddToGoogleWallet returns RESULT_OK. allowBack
 * is the state these paths share with onBackPressed, and results of started activities reach the
 * view model as ActivityResultEvent.
 */
package com.albedor.sxb.wallet.googlepay.presetation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.garrefen.ui.ViewModelInitializer
import app.cardtoken.ScreenDependencyProvider
import app.channel.CardEventChannel
import app.error.ApiException
import app.error.ext.createSxbException
import app.googlepay2.ActivateCard
import app.googlepay2.AddToGoogleWallet
import app.googlepay2.BeginProvisioning
import app.googlepay2.CloseActivity
import app.googlepay2.DialogRequest
import app.googlepay2.GoogleWallet
import app.googlepay2.NetworkRequest
import app.googlepay2.ProvisioningErrorEvent
import app.error.handling.ErrorDispatcher
import app.googlepay2.ActivityResultEvent
import app.googlepay2.CreatedLifecycleLauncher
import app.googlepay2.GooglePayProvider
import app.googlepay2.ProvisioningClickListener
import app.googlepay2.ProvisioningRequest
import app.googlepay2.ResumedConfigLauncher
import app.googlepay2.ResumedResultLauncher
import app.googlepay2.ValidationViewModel
import app.login.UnknownErrorHandler
import com.albedor.sxb.wallet.googlepay.R
import card.binding.CardFlowBinding
import crypto.support.CryptoUtils
import insets.ViewInsets
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SxbGooglePayProvisioningActivity: AppCompatActivity() {

    /**
     * Each value is cast to String where it is read, so a provider that yields another type fails
     * with ClassCastException at that point.
     */
    private val lazyMerchantId = lazy(GooglePayProvider(this, 0))
    private val lazyPanId = lazy(GooglePayProvider(this, 1))
    private val lazyBinding = lazy(GooglePayProvider(this, 2))
    val binding: CardFlowBinding
        get() = lazyBinding.value as CardFlowBinding
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so viewModel must be read only from the main
     * thread.
     */
    private val lazyViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, GooglePayProvider(this, 3), 23)
    )
    val viewModel: ValidationViewModel
        get() = lazyViewModel.value as ValidationViewModel
    private val logger: Logger = LoggerFactory.getLogger(SxbGooglePayProvisioningActivity::class.java)
    /**
     * Assigned in onCreate; the dismissDialogs and dispatch calls below throw
     * UninitializedPropertyAccessException if they run before that.
     */
    lateinit var paymentClient: ErrorDispatcher
    private val lazyDispatcher = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependencyProvider(this, 8))
    /** The wallet sessions' requests for the current activity. */
    val dispatcher: CardEventChannel
        get() = lazyDispatcher.value as CardEventChannel
    /**
     * Starts false, so back presses are swallowed until showActions or a terminal step sets it.
     */
    var allowBack: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code or result code.
        viewModel.onEvent(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        // When allowBack is false even super is skipped, so the press has no effect at all.
        if (allowBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewInsets.applyPadding(binding.root, 0, 13)

        // The handler is placed on the builder before createStore, which turns that builder into
        // paymentClient.
        val dispatcherBuilder = CryptoUtils.copyClientBuilder()
        // Kind 1 is this screen's unknown-error handling.
        dispatcherBuilder.errorHandler = UnknownErrorHandler(this, 1)
        paymentClient = dispatcherBuilder.createStore(binding.root.context)
        lifecycleScope.launch(block = ResumedConfigLauncher(this, null))
        binding.primaryButton.setOnClickListener(ProvisioningClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ProvisioningClickListener(this, 1))

        lifecycleScope.launch(block = CreatedLifecycleLauncher(this, null))
        lifecycleScope.launch(block = ResumedResultLauncher(this, null))
        // Sent last, after the coroutines are launched and both buttons have listeners.
        viewModel.onEvent(ProvisioningRequest(lazyPanId.value as String, lazyMerchantId.value as String))
    }

    /**
     * Shows one step of the view model; anything else is a wallet session's request for the
     * current activity (a callback of [dispatcher]), answered with this activity.
     */
    fun scrollToView(step: Any?) {
        when (step) {
            // For example, a NetworkRequest step shows the card with the progress bar and hides
            // both buttons.
            BeginProvisioning, NetworkRequest, GoogleWallet -> showProgress()
            DialogRequest, ActivateCard -> showActions()
            AddToGoogleWallet -> {
                // allowBack is set first, so a back press during finishing is not swallowed.
                allowBack = true
                setResult(RESULT_OK)
                finish()
            }
            // There is no setResult here, so the caller gets Android's default RESULT_CANCELED.
            CloseActivity -> {
                allowBack = true
                finish()
            }
            else -> {
                // A null step, or any value that is not a one-argument function, fails the cast
                // and throws.
                @Suppress("UNCHECKED_CAST")
                (step as (Any?) -> Unit).invoke(this)
            }
        }
    }

    /** The card and the progress bar; the buttons and the failure stay hidden, back is ignored. */
    private fun showProgress() {
        // Dismissed on every progress step, so no dialog stays over the progress layout.
        paymentClient.dismissDialogs()
        allowBack = false
        binding.subtitle.text = lazyMerchantId.value as String
        binding.cardImage.showImage(3, lazyPanId.value as String)
        binding.title.visibility = View.VISIBLE
        binding.progress.visibility = View.VISIBLE
        // showActions later restores only the two buttons; label, amount and footer come back only
        // through showErrorToast.
        for (view in listOf(binding.label, binding.amount, binding.footer, binding.primaryButton, binding.secondaryButton)) {
            view.visibility = View.GONE
        }
    }

    /** The cancel and retry buttons; back closes the screen. */
    private fun showActions() {
        // Leaves label, amount and footer as they are, so the failure text set by showErrorToast
        // stays visible.
        allowBack = true
        binding.title.visibility = View.GONE
        binding.progress.visibility = View.GONE
        binding.primaryButton.visibility = View.VISIBLE
        binding.secondaryButton.visibility = View.VISIBLE
    }

    /** The Google Wallet screen finished: dialogs of earlier answers go. */
    fun showWarningMsg(event: ProvisioningErrorEvent) {
        logger.debug("Google Wallet answered: {}", event)
        paymentClient.dismissDialogs()
    }

    /** The user left the Google Wallet screen without adding the card. */
    fun showErrorDialog(event: ProvisioningErrorEvent) {
        logger.info("Google Wallet left: {}", event)
        paymentClient.dismissDialogs()
        // Unlike showWarningMsg, this also brings the buttons back and lets back close the screen.
        showActions()
    }

    /** The request failed: the failure with its error code, then the error through [paymentClient]. */
    fun showErrorToast(event: ProvisioningErrorEvent) {
        // Without a recorded failure, nothing changes on screen and no error is dispatched.
        val failure = viewModel.failure ?: return
        showActions()
        binding.footer.visibility = View.VISIBLE
        binding.amount.visibility = View.VISIBLE
        binding.label.visibility = View.VISIBLE
        // The failure's errorIdentifier fills the placeholder in the string resource.
        binding.label.text = getString(R.string.push_provisioning_adding_to_googlePay_failed_errorcode, failure.errorIdentifier)
        val exception: ApiException = createSxbException(failure.error)
        paymentClient.dispatch(exception)
        logger.error("{}: {}", event, failure)
    }

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}
