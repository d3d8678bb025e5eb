/*
 * Builds its info screen from a configuration supplied by the view model and sets it as content.
 * It then runs the view model's scan against the resulting binding in a coroutine tied to the
 * activity's lifecycle.
 */
package com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.flow.SamsungPayActionViewModel as RequiresActionViewModel
import app.flow.getRequiresActionScreenConfig
import app.flow.scan
import infoscreen.setInfoContentViewWithBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SxbSamsungPayRequiresActionActivity : AppCompatActivity() {

    /** The view model, as the screen's Java click listener reads it. */
    @JvmField val viewModelLazy = viewModel<RequiresActionViewModel>()
    /**
     * Reads through viewModelLazy, so Kotlin code and Java code that reads the field share one
     * instance.
     */
    private val viewModel: RequiresActionViewModel get() = viewModelLazy.value

    /**
     * Built on first access, which is the setInfoContentViewWithBinding call in onCreate.
     */
    private val screenConfig by lazy { viewModel.getRequiresActionScreenConfig(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = setInfoContentViewWithBinding(screenConfig)
        lifecycleScope.launch { viewModel.scan(binding = binding) }
    }

    companion object {
        /** Read by the Java helpers of this screen as statics. */
        @JvmField
        val `$stable` = 0
        const val DEFAULT_VALUE = 0
        const val initialIndex = 0
    }
}
