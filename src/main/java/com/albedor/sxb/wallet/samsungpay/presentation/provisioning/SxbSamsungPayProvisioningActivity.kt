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
import app.login.ProvisioningViewModel

class SxbSamsungPayProvisioningActivity : AppCompatActivity() {

    private val logger: Logger = LoggerFactory.getLogger(SxbSamsungPayProvisioningActivity::class.java)

    private val binding by lazy { CardItemBinding.inflate(layoutInflater) }

    private val repository: ProvisioningViewModel by viewModel()
    /**
     * Extra keys come from string resources. The value is null if the starting intent lacks the
     * extra.
     */
    private val cardId by lazy {
        intent.getStringExtra(getString(TpmwCardR.string.tpmw_intentKey_cardId))
    }
    private val cardName by lazy {
        intent.getStringExtra(getString(TpmwCardR.string.tpmw_intentKey_cardName))
    }

    private lateinit var cardProvider: ErrorDispatcher

    /**
     * Back is swallowed until the primary button sets this. That button is the only path that
     * finishes with RESULT_OK.
     */
    private var finishAllowed = false

    override fun onBackPressed() {
        if (finishAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyInsets()

        cardProvider = CryptoUtils.copyClientBuilder().apply {
            // Finishes without setting a result, so the caller receives RESULT_CANCELED.
            errorHandler = ResultCallback { _, _ -> finish() }
        }.createStore(binding.root.context)

        with(binding) {
            cardImage.showImage(3, cardId)
            subtitleView.text = cardName

            // Coroutines launched here are cancelled when the activity is destroyed.
            lifecycleScope.launch { repository.event() }

            primaryButton.setOnClickListener {
                finishAllowed = true
                setResult(RESULT_OK)
                finish()
            }

            secondaryButton.setOnClickListener {
                lifecycleScope.launch {
                    repository.scan()
                }
            }
        }

        lifecycleScope.launch {
            repository.resume()
        }

        // Started only after the click listeners are wired, with a possibly null card id.
        repository.startProvisioning(cardId)
    }
}
