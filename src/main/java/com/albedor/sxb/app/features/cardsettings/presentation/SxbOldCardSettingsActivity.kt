package com.albedor.sxb.app.features.cardsettings.presentation

import app.core.message.DispatchingAdapter
import app.crypto.InfoScreenUtils
import app.garrefen.ui.ViewModelInitializer
import insets.installTopInsetPadding

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import com.albedor.sxb.app.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

import ui.binding.OldCardSettingsBinding

public class SxbOldCardSettingsActivity : AppCompatActivity() {

    /**
     * The extras are read on the view model's first use, which happens in onCreate once the intent
     * is set.
     */
    private val _viewModel: CardSettingsViewModel by viewModel { CardSettingsContentProvider(this, 1).invoke() as ParametersHolder }

    /** Holds the currently running refresh job, if any. */
    @JvmField var refreshJob: Job? = null

    /**
     * The view model of this screen's card (ViewModelInitializer 20, the card id of the intent by
     * CardSettingsContentProvider 1): its refresh states and card states are what the screen shows.
     */
    @JvmField val lazyDependency: Lazy<CardSettingsViewModel2> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, CardSettingsContentProvider(this, 1), 20).invoke() as CardSettingsViewModel2
    }

    /**
     * Lazy because layoutInflater needs the activity context. The first getBinding() call, in
     * setContentView below, inflates it.
     */
    private val bindingLazy = lazy { OldCardSettingsBinding.inflate(layoutInflater, null, false) }

    public fun getBinding(): OldCardSettingsBinding = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        setSupportActionBar(getBinding().toolbar)
        supportActionBar?.title = getString(R.string.sxb_cardSetting_cardSettingsTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        getBinding().toolbar.installTopInsetPadding()

        val scrollView: NestedScrollView = getBinding().scrollView
        InfoScreenUtils.attachScrollSyncToGroup(
            null,
            scrollView,
            resources.getDimensionPixelSize(com.albedor.tpmw.branding.R.dimen.tpmw_spacing_8),
            3
        )

        getBinding().swipeRefresh.setOnRefreshListener(DispatchingAdapter(this, 22))

        // The card states are drawn by CardSettingsRenderer2, the refresh states go to CardStateCollector.
        lifecycleScope.launch(block = OldCardSettingsStateLauncher(this))
        lifecycleScope.launch(block = OldCardSettingsEventLauncher(this))

        // Not tied to repeatOnLifecycle, so both collectors keep running while stopped, until
        // lifecycleScope ends on destroy. Card emissions here only stop the refresh indicator.
        lifecycleScope.launch {
            _viewModel.cardDetailsLazy.value.collectLatest { stopRefreshing() }
        }

        lifecycleScope.launch {
            _viewModel.stateLazy.value.collectLatest { stopRefreshing() }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /** Cancels the running refresh and hides the pull-to-refresh indicator. */
    private fun stopRefreshing() {
        refreshJob?.cancel(null)
        getBinding().swipeRefresh.isRefreshing = false
    }

    companion object {
        /** Read by the Java refresh handler (DispatchingAdapter kind 22). */
        const val INITIAL_VALUE = 0

        /** [stopRefreshing] for the screen's Java handlers. */
        @JvmStatic
        fun stopRefreshing(activity: SxbOldCardSettingsActivity) = activity.stopRefreshing()
    }
}
