/*
 * Shows a fixed error screen whose retry button calls viewModel.retry(), so all retry and
 * version-check logic lives in the view model. Once the content is set, the activity hands itself
 * to the view model's state collection.
 */
package com.albedor.sxb.app.features.newversioncheck.presentation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.albedor.sxb.app.R

import databinding.ActivityNewVersionCheckBinding

import extensions.setupWindowInsets

import fullinfo.FullInfo
import fullinfo.FullInfoAction

import fullinfoview.createFullInfoView

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SxbNewVersionCheckActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate before any use, since reading a lateinit property earlier
     * throws.
     */
    private lateinit var binding: ActivityNewVersionCheckBinding
    private val viewModel: NewVersionCheckViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNewVersionCheckBinding.inflate(layoutInflater)
        // The error view is built once, up front, and added to the container.
        binding.fullInfoViewContainer.addView(
            createFullInfoView(
                this,
                FullInfo(
                    icon = R.drawable.sxb_error,
                    title = getString(R.string.general_error_somethingWentWrong),
                    text = getString(R.string.sxb_appVersionCheck_somethingWentWrongDescription),
                    primaryAction = FullInfoAction(
                        text = getString(R.string.general_action_retry),
                        onClick = { viewModel.retry() }
                    )
                )
            ).root
        )

        binding.root.setupWindowInsets()
        setContentView(binding.root)
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed. The
        // activity itself is passed to collectState.
        lifecycleScope.launch {
            viewModel.collectState(this@SxbNewVersionCheckActivity)
        }
    }
}
