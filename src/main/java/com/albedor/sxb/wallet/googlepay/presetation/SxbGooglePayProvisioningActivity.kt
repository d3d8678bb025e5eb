package com.albedor.sxb.wallet.googlepay.presetation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.garrefen.ui.ViewModelInitializer
import app.cardtoken.ScreenDependencyProvider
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
import card.binding.CardFlowBinding
import crypto.support.CryptoUtils
import insets.ViewInsets
import kotlinx.coroutines.launch
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SxbGooglePayProvisioningActivity: AppCompatActivity() {

    private val lazyMerchantId = lazy(GooglePayProvider(this, 0))
    private val lazyPanId = lazy(GooglePayProvider(this, 1))
    private val lazyBinding = lazy(GooglePayProvider(this, 2))
    val binding: CardFlowBinding
        get() = lazyBinding.value as CardFlowBinding
    private val lazyViewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, GooglePayProvider(this, 3), 23)
    )
    val viewModel: ValidationViewModel
        get() = lazyViewModel.value as ValidationViewModel
    /**
     * The logger is named after this class.
     */
    private val logger: Logger = LoggerFactory.getLogger(SxbGooglePayProvisioningActivity::class.java)
    lateinit var paymentClient: ErrorDispatcher
    private val lazyDispatcher = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenDependencyProvider(this, 8))
    /**
     * Starts false, so back presses are ignored until something sets it to true.
     */
    var allowBack: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on unchanged, including one with a null data intent.
        viewModel.onEvent(ActivityResultEvent(requestCode, resultCode, data))
    }

    override fun onBackPressed() {
        if (allowBack) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first read of binding creates the view here.
        setContentView(binding.root)
        ViewInsets.applyPadding(binding.root, 0, 13)

        val dispatcherBuilder = CryptoUtils.copyClientBuilder()
        // Kind 1 is this screen's unknown-error handling.
        dispatcherBuilder.errorHandler = UnknownErrorHandler(this, 1)
        // Assigned only here; reading paymentClient before onCreate throws.
        paymentClient = dispatcherBuilder.createStore(binding.root.context)
        lifecycleScope.launch(block = ResumedConfigLauncher(this, null))
        binding.primaryButton.setOnClickListener(ProvisioningClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ProvisioningClickListener(this, 1))

        lifecycleScope.launch(block = CreatedLifecycleLauncher(this, null))
        lifecycleScope.launch(block = ResumedResultLauncher(this, null))
        // The pan and merchant values are read only here and cast to String; any other type
        // throws.
        viewModel.onEvent(ProvisioningRequest(lazyPanId.value as String, lazyMerchantId.value as String))
    }
}
