/*
 * Opens a screen that starts wallet provisioning for one card, whose id and name come from the
 * intent's "CARD_ID_HOLDER" and "CARD_NAME_HOLDER" extras. onCreate builds a provisioning client,
 * launches three lifecycle-bound coroutines that collect the view model's events, card status and
 * errors, and then asks the view model to start provisioning. The back-press gate is a single flag
 * that starts false.
 */
package com.albedor.sxb.app.features.provisioning.presentation.samsungpay

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import clientfactory.ProvisioningClientFactory

import databinding.ActivitySamsungPayProvisioningBinding

import kotlinx.coroutines.launch

import provisioningclient.ProvisioningClient

import samsungpay.ProvisioningRequest
import samsungpay.SamsungPayViewModel

import state.ApplicationState

import ui.applyWindowInsetsPadding

class SxbSamsungPayProvisioningActivity : AppCompatActivity() {
    private val binding by lazy { ActivitySamsungPayProvisioningBinding.inflate(layoutInflater) }

    /**
     * Each extra is read once, on first use, and is null if absent. The !! in onCreate then throws
     * a NullPointerException.
     */
    private val cardId by lazy {
        intent.getStringExtra("CARD_ID_HOLDER")
    }
    private val cardName by lazy {
        intent.getStringExtra("CARD_NAME_HOLDER")
    }

    lateinit var provisioningClient: ProvisioningClient

    private val viewModel: SamsungPayViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[SamsungPayViewModel::class.java]
    }

    private val helper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApplicationState(this) }

    /**
     * While this stays false, both system back and the clickStatus button do nothing.
     */
    private var backPressAllowed: Boolean = false

    // Back navigation is ignored until it has been allowed.
    override fun onBackPressed() {
        if (backPressAllowed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsetsPadding(bottom = false)
        val builder = ProvisioningClientFactory.newBuilder()
        builder.callback = { }
        val context = binding.root.context
        provisioningClient = builder.build(context)

        // Each collector gets its own coroutine, so they run independently of one another.
        // lifecycleScope cancels them when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.collectEvents()
        }
        // This closes the screen directly with finish(), bypassing the back-press gate.
        binding.clickAction.setOnClickListener {
            finish()
        }
        binding.clickStatus.setOnClickListener {
            onBackPressed()
        }
        lifecycleScope.launch {
            viewModel.collectCardStatus()
        }
        lifecycleScope.launch {
            viewModel.collectErrors()
        }
        // This runs only after all three collectors have been launched.
        viewModel.startProvisioning(
            ProvisioningRequest(
                cardId!!,
                cardName!!
            )
        )
    }
}
