/*
 * Shows the card settings screen. onCreate inflates the layout by hand and finds the app bar,
 * list, swipe layout and toolbar by id. It keeps them in a ProcessingHandler whose buffer, source
 * and target fields are cast back to toolbar, swipe layout and list wherever they are used. Both
 * the pull gesture and the first creation send CacheStatus to the view model. Four coroutines,
 * each running only while STARTED, pass view model flows to the collectors and renderer.
 * refreshJob is only cancelled here, by stopRefreshing, which also hides the indicator, or by
 * onDestroy.
 */
package com.albedor.sxb.app.features.cardsettings.presentation

import app.cell.diff.CellListAdapter
import app.currency2.CurrencyFormatter
import app.cell.diff.DividerConfig
import insets.installTopInsetPadding
import app.security.push.ProcessingHandler
import app.garrefen.ui.ViewModelInitializer

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.appbar.AppBarLayout
import com.albedor.sxb.app.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

public class SxbCardSettingsActivity : AppCompatActivity() {

    /** Resolved with the card id of the intent (CardSettingsInitializer 0) on first use. */
    private val _viewModel: CardSettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The cast throws ClassCastException if the initializer returns another type;
        // LazyThreadSafetyMode.NONE does no locking, so first access must come from one thread.
        ViewModelInitializer(this, CardSettingsInitializer(this, 0), 19).invoke() as CardSettingsViewModel
    }

    /** The screen's view model, under the name the screen's collectors and handlers read. */
    val viewModel: CardSettingsViewModel get() = _viewModel

    /** Holds the currently running refresh job, if any. */
    @JvmField var refreshJob: Job? = null

    /**
     * Assigned in onCreate; reading it earlier, for example through the companion stopRefreshing,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProcessingHandler

    /**
     * Created on the first value read in onCreate, then the same adapter is kept for the
     * activity's life.
     */
    @JvmField val adapterLazy: Lazy<CellListAdapter> = lazy { CellListAdapter() }

    /**
     * Koin resolves the formatter only when value is first read.
     */
    @JvmField val lazyDependency: Lazy<CurrencyFormatter> = inject()

    /**
     * Registered as a property initializer so registration happens before the activity is started.
     * The range input's result goes to CardSettingsResultHandler 0.
     */
    @JvmField val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        CardSettingsResultHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /** The cell factory (CardSettingsInitializer 1) that CardSettingsRenderer reads. */
    @JvmField val lazyDecoration = lazy { CardSettingsInitializer(this, 1).invoke() as CardSettingsCellFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false, so the root stays detached until
        // setContentView.
        val inflated: View = layoutInflater.inflate(R.layout.activity_card_settings, null, false)

        // mainId is reused so each failed lookup names the id that was missing in its exception
        // message.
        var mainId = R.id.appBarLayout
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(inflated, mainId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflated.resources.getResourceName(mainId)
            )
        mainId = R.id.cardSettingsRecyclerView
        val cardSettingsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(inflated, mainId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflated.resources.getResourceName(mainId)
            )
        mainId = R.id.swipeRefresh
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(inflated, mainId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflated.resources.getResourceName(mainId)
            )
        mainId = R.id.toolbar
        val toolbar = ViewBindings.findChildViewById<Toolbar>(inflated, mainId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + inflated.resources.getResourceName(mainId)
            )

        // The layout's root must be a CoordinatorLayout, or this cast throws.
        val root = inflated as CoordinatorLayout
        // The casts below read buffer as the toolbar, source as the swipe layout and target as the
        // list.
        binding =
            ProcessingHandler(
                root,
                cardSettingsRecyclerView,
                swipeRefresh,
                toolbar
            )

        setContentView(root)

        setSupportActionBar(binding.buffer as Toolbar)

        // The safe call skips the title if no action bar was set.
        supportActionBar?.title = getString(R.string.sxb_cardSetting_cardSettingsTitle)

        // The up arrow leads to onSupportNavigateUp.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.buffer as Toolbar).installTopInsetPadding()

        (binding.source as SwipeRefreshLayout).setOnRefreshListener { _viewModel.onEvent(CacheStatus) }

        (binding.target as RecyclerView).setAdapter(adapterLazy.value)

        (binding.target as RecyclerView).addItemDecoration(
            com.google.android.material.datepicker.CellDividerDecoration(
                this,
                DividerConfig(7, null),
                DividerConfig(5, R.dimen.tpmw_spacing_72)
            ))

        // Collects only while at least STARTED and restarts on each start: the refresh states drive
        // the pull-to-refresh indicator (CardSettingsStateCollector).
        lifecycleScope.launch {
            // collectLatest cancels a still-running collector call when a newer value arrives;
            // both casts are unchecked.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                (_viewModel.cardDetailsLazy.value as Flow<Any?>).collectLatest(CardSettingsStateCollector(this@SxbCardSettingsActivity, null) as suspend (Any?) -> Unit)
            }
        }

        // Runs once per onCreate, so a recreated activity, for example after rotation, requests a
        // refresh again.
        lifecycleScope.launchWhenCreated { _viewModel.onEvent(CacheStatus) }

        // Each card settings state is drawn by CardSettingsRenderer; the effects go to CardSettingsEffectCollector.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A newer state cancels a render still in progress, so only the latest state is
                // drawn completely.
                _viewModel.stateLazy.value.collectLatest(CardSettingsRenderer(this@SxbCardSettingsActivity, null) as suspend (Any?) -> Unit)
            }
        }
        // CardSettingsStateCollector2 is itself the repeated block: it is cancelled on stop and
        // started again on each start.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED, CardSettingsStateCollector2(this@SxbCardSettingsActivity)) }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val cardSettingUseCaseImp = _viewModel

                // Every update stops refreshing, whatever value it carries.
                cardSettingUseCaseImp.helpUseCase.updatesFor(cardSettingUseCaseImp.errorMapper)
                    .collectLatest { stopRefreshing() }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going through the dispatcher lets registered back callbacks handle up navigation;
        // returning true marks it handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onDestroy() {
        // A null cause cancels with the default CancellationException; nothing happens if no job
        // is held.
        refreshJob?.cancel(null)
        super.onDestroy()
    }

    /** Cancels the running refresh and hides the pull-to-refresh indicator. */
    private fun stopRefreshing() {
        // Order matters little: the job is cancelled first, then the indicator is hidden, even if
        // no job was running.
        refreshJob?.cancel(null)
        (binding.source as SwipeRefreshLayout).isRefreshing = false
    }

    companion object {
        /** Read by the screen's Java handlers (and ScreenFactory) before they use the activity. */
        const val INITIAL_VALUE = 0

        /** [stopRefreshing] for the screen's Java handlers. */
        @JvmStatic
        fun stopRefreshing(activity: SxbCardSettingsActivity) = activity.stopRefreshing()
    }
}
