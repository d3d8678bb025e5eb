/*
 * Shows a card's image and name, taken from intent extras, and starts provisioning for that card
 * through the activity's view model. Back presses are ignored until the primary button sets
 * finishAllowed, and that button also closes with RESULT_OK. The error store's callback finishes
 * the activity on any result it receives. Two launcher coroutines run in lifecycleScope, and the
 * secondary button starts provisioning again for the same card id.
 */
package com.albedor.sxb.wallet.samsungpay.presentation.provisioning

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.error.handling.ErrorDispatcher
import app.error.handling.ResultCallback
import crypto.support.CryptoUtils
import com.albedor.tpmw.card.R as TpmwCardR
import app.card.ui.CardItemBinding
import insets.applyInsets
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.channel.CardEventChannel
import app.login.ProvisioningEventLauncher
import app.login.ProvisioningLazy
import app.login.ProvisioningResumeLauncher
import app.login.ProvisioningViewModel
import app.login.ProvisioningViewModelLazy

class SxbSamsungPayProvisioningActivity : AppCompatActivity() {

    @JvmField val logger: Logger = LoggerFactory.getLogger(SxbSamsungPayProvisioningActivity::class.java)

    /**
     * Built on first use in onCreate; the cast fails with ClassCastException if the invoked result
     * is not a CardItemBinding.
     */
    val binding by lazy { ProvisioningLazy(this, 0).invoke() as CardItemBinding }

    val repository: ProvisioningViewModel by viewModel()

    /** The screen's events: actions on this activity, sent by the provisioning's callbacks. */
    val eventViewModel by lazy { ProvisioningViewModelLazy(this, 0).invoke() as CardEventChannel }
    /**
     * Null when the extra is missing; passed unchanged to the card image and to every
     * startProvisioning call.
     */
    val cardId by lazy {
        intent.getStringExtra(getString(TpmwCardR.string.tpmw_intentKey_cardId))
    }
    private val cardName by lazy {
        intent.getStringExtra(getString(TpmwCardR.string.tpmw_intentKey_cardName))
    }

    lateinit var errorHandler: ErrorDispatcher

    /**
     * Only the primary button sets this, so back presses stay blocked until it is clicked.
     */
    @JvmField var finishAllowed = false

    companion object {
        /** The screen's first state index, read by its helpers before they touch the screen. */
        const val initialIndex = 0
    }

    override fun onBackPressed() {
        if (finishAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsets()

        // The callback ignores both arguments and calls finish(), which bypasses onBackPressed and
        // so is not blocked by finishAllowed.
        this.errorHandler = CryptoUtils.copyClientBuilder().apply {
            errorHandler = ResultCallback { _, _ -> finish() }
        }.createStore(binding.root.context)

        with(binding) {
            cardImage.showImage(3, cardId)
            subtitleView.text = cardName

            lifecycleScope.launch { ProvisioningEventLauncher(this@SxbSamsungPayProvisioningActivity).run() }

            primaryButton.setOnClickListener {
                finishAllowed = true
                setResult(RESULT_OK)
                finish()
            }

            secondaryButton.setOnClickListener {
                lifecycleScope.launch {
                    repository.startProvisioning(cardId)
                }
            }
        }

        lifecycleScope.launch {
            ProvisioningResumeLauncher(this@SxbSamsungPayProvisioningActivity).run()
        }

        // lifecycleScope starts coroutines on Main.immediate, so both launchers have already run
        // to their first suspension before this call.
        repository.startProvisioning(cardId)
    }
}
