/*
 * Hosts a wallet provisioning screen in which the view model handles every input. Button clicks,
 * wallet client callbacks and activity results all become events passed to viewModel.onEvent.
 * onCreate sets the content and builds the wallet client with its callback routed to the view
 * model. It then starts three collectors in lifecycleScope: view state, effects, and the injected
 * state holder. Last, it sends InitializeEvent with the card id and name from the intent extras.
 */
package com.albedor.sxb.app.features.provisioning.presentation.googlepay

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import databinding.ActivityGooglePayProvisioningBinding

import extensions.setupWindowInsets

import googlepay.ActivityResultEvent
import googlepay.BackClicked
import googlepay.ConfirmClicked
import googlepay.GooglePayProvisioningViewModel
import googlepay.InitializeEvent

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import wallet.WalletClient

internal class SxbGooglePayProvisioningActivity : AppCompatActivity() {

    private val binding: ActivityGooglePayProvisioningBinding by lazy {
        ActivityGooglePayProvisioningBinding.inflate(layoutInflater)
    }
    private val viewModel: GooglePayProvisioningViewModel by viewModel()
    private val state: ProvisioningStateHolder by inject()
    /**
     * Read lazily from the intent; it is null when the extra is absent and is passed on unchanged
     * in InitializeEvent.
     */
    private val cardId by lazy {
        intent.getStringExtra(EXTRA_CARD_ID)
    }
    private val cardName by lazy {
        intent.getStringExtra(EXTRA_CARD_NAME)
    }
    /**
     * Gate for onBackPressed: while it is false, system back presses are swallowed.
     */
    private var backPressEnabled: Boolean = false
    private lateinit var paymentClient: WalletClient

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (backPressEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.root.setupWindowInsets(bottomPadding = 0)

        // The callback forwards every wallet client result to the view model as an event.
        paymentClient = WalletClient.builder().apply {
            resultCallback = { viewModel.onEvent(it) }
        }.build(binding.root.context)

        lifecycleScope.launch {
            viewModel.collectViewState(this@SxbGooglePayProvisioningActivity)
        }

        binding.checkmarkButton.setOnClickListener {
            viewModel.onEvent(ConfirmClicked)
        }

        binding.backButton.setOnClickListener {
            viewModel.onEvent(BackClicked)
        }

        lifecycleScope.launch {
            viewModel.collectEffects(this@SxbGooglePayProvisioningActivity)
        }

        lifecycleScope.launch {
            state.observe(this@SxbGooglePayProvisioningActivity)
        }

        // Sent only after the collectors are launched and the wallet client is built.
        viewModel.onEvent(InitializeEvent(cardId, cardName))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code, result code and data are forwarded unchanged for the view model to match.
        viewModel.onEvent(
            ActivityResultEvent(
                requestCode, resultCode, data
            )
        )
    }

    companion object
}
