package com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import infoscreen.setInfoContentViewWithBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SxbSamsungPayRequiresActionActivity : AppCompatActivity() {

    private val viewModel: RequiresActionViewModel by viewModel()

    /**
     * Lazy, so the config is built on first use in onCreate, when the activity can serve as
     * context.
     */
    private val screenConfig by lazy { viewModel.getRequiresActionScreenConfig(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setInfoContentViewWithBinding(screenConfig)
        // Scan runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { viewModel.scan(binding = binding) }
    }
}
