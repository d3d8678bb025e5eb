/*
 * Shows the card removal screen: a toolbar layout with the content view added into its container.
 * Two lifecycle-bound coroutines let the presenter collect delete state and errors. setLoading
 * toggles the submit button's progress and blocks back navigation while loading.
 */
package com.albedor.sxb.app.features.deletecard.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.albedor.sxb.app.R
import ga.DeleteCardActivityBinding
import ga.DeleteCardContentBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SxbDeleteCardActivity() : AppCompatActivity() {

    companion object

    private var backEnabled = true

    /**
     * Koin receives this activity as a parameter when the presenter is first used.
     */
    private val presenter: DeleteCardPresenter by inject {
        parametersOf(this)
    }

    private val binding by lazy {
        DeleteCardContentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityBinding = DeleteCardActivityBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        setupToolbar(
                titleRes = R.string.sxb_cardSetting_itemRemoveCardTitle,
                toolbar = activityBinding.toolbar,
            )
        activityBinding.root.applyInsets()

        activityBinding.container.addView(binding.content)

        lifecycleScope.launch {
            presenter.collectDeleteState(activity = this@SxbDeleteCardActivity)
        }

        lifecycleScope.launch {
            presenter.collectErrors(activity = this@SxbDeleteCardActivity)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing up through onBackPressed makes the backEnabled check block the toolbar arrow
        // too.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    internal fun setLoading(loading: Boolean) {
        binding.submitButton.run {
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }

        // Example: setLoading(true) sets backEnabled to false, so back and up are ignored until
        // setLoading(false).
        backEnabled = loading.not()
    }
}
