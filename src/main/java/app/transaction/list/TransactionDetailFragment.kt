/*
 * Base fragment that shows one card's transaction list with an empty state and a sync status.
 * Subclasses supply the DetailState through createUiState. onCreateView reads that state into the
 * cached binding's empty-state and title views. bindCard resolves a view model keyed by the card
 * id, installs a new adapter and collects the view model's flow while the view is started.
 * bindCard reads viewLifecycleOwner, so it needs a created view. updateSyncState swaps the content
 * for the empty state and shows the last sync time or the dispatched error.
 */
package app.transaction.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.list.CardClickListener
import app.challenge.flow.StateCollector
import app.dashboard.transaction.TransactionHeaderFactory
import app.dashboard.transaction.TransactionListAdapter
import app.error.ApiException
import app.error.handling.ErrorDispatcher
import app.di.definitions.SwitchingSupplier as TransactionFilter
import app.transaction.sync.TransactionViewModel
import app.ui.binding.EmptyStateLayoutBinding
import com.albedor.tpmw.core.app.presentation.syncstate.SyncStateView
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import crypto.support.CryptoUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import java.util.Calendar

/**
 * Abstract base fragment showing the transactions of a single card
 * together with its sync state.
 *
 * This fragment has to be extended by specialized implementations.
 */
internal abstract class TransactionDetailFragment : Fragment() {
    /**
     * Built on first access and kept for the fragment's lifetime, so every onCreateView call
     * returns the same root view.
     */
    val binding: EmptyStateLayoutBinding by lazy {
        TransactionWidgetLazyFactory(this, 0).invoke() as EmptyStateLayoutBinding
    }
    /**
     * The UI state (see [DetailState]) applied to the views.
     */
    val uiState: DetailState by lazy {
        // Because the value is lazy, createUiState runs at most once per fragment, the first time
        // onCreateView reads it.
        createUiState()
    }
    /**
     * View model of the currently bound card.
     */
    var viewModel: TransactionViewModel? = null
    /**
     * Set by bindCard to the adapter it installs, and null until a card is bound.
     */
    var adapter: TransactionListAdapter? = null
    /**
     * Collects the state of [viewModel]; replaced whenever another card is bound.
     */
    var syncJob: Job? = null
    /**
     * Only set when [DetailState.useErrorHandler] is enabled.
     */
    var errorReporter: ErrorDispatcher? = null

    /**
     * Each call writes uiState into the same cached binding, so repeated calls overwrite the
     * earlier values.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The reporter is only created when enabled; otherwise updateSyncState's safe call skips
        // dispatching.
        if (uiState.useErrorHandler) {
            errorReporter = CryptoUtils.buildClient(binding.root.context)
        }
        binding.also { binding ->
            val emptyStateBinding = binding.emptyStateView.binding
            (emptyStateBinding.primary as ImageView).setImageResource(uiState.emptyStateIcon)
            (emptyStateBinding.primary as ImageView).visibility = View.VISIBLE
            val message = uiState.emptyStateTitle
            (binding.emptyStateView.binding.secondary as TextView).text = message.text
            (binding.emptyStateView.binding.secondary as TextView).visibility = View.VISIBLE
            // The title is set here, and bindCard may later replace its text with a status text.
            binding.messageView.apply {
                text = uiState.widgetTitle.text
                setTextAppearance(uiState.widgetTitleTextStyle)
                setTextColor(uiState.widgetTitleColor)
            }
        }
        return binding.root
    }

    abstract fun createUiState(): DetailState

    @OptIn(KoinInternalApi::class)
    fun bindCard(card: TpmwTransactionOwner.Card, network: String, statusToastText: String?) {
        // A null text leaves the current message, such as the widget title, unchanged.
        if (statusToastText != null) {
            binding.messageView.text = statusToastText
        }
        // Keying by id gives each card its own view model in the store, so binding the same card
        // again reuses it.
        val key = "Card:" + card.id
        // Reading value at once resolves the model during this call, and NONE skips locking for a
        // lazy that nothing else reads.
        viewModel = lazy(LazyThreadSafetyMode.NONE) {
            resolveViewModel(
                TransactionViewModel::class,
                (TransactionWidgetLazyFactory(this, 2).invoke() as Fragment).viewModelStore,
                key,
                defaultViewModelCreationExtras,
                null,
                getKoinScope(),
                TransactionFilter(card, 27) as () -> ParametersHolder,
            )
        }.value as TransactionViewModel
        (binding.contentBinding.recyclerView as RecyclerView)
            .apply {
                setLayoutManager(LinearLayoutManager(context))
                // Each call creates a new adapter for the card. Inside apply, a plain adapter
                // means the RecyclerView's property, so the fragment's field needs the qualified
                // name.
                adapter = (TransactionHeaderFactory.INSTANCE.invoke(card) as TransactionListAdapter).also {
                    this@TransactionDetailFragment.adapter = it
                }
                isFocusable = false
            }
        // Cancelling the earlier collector keeps only one running, so a previously bound card's
        // states stop reaching the views.
        syncJob?.cancel()
        syncJob = lifecycleScope.launch {
            // Collection stops below STARTED, and the block restarts on each return to STARTED,
            // reading viewModel afresh.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.flow?.collect(StateCollector(this@TransactionDetailFragment, 7))
            }
        }
        (binding.contentBinding.retryButton as Button).setOnClickListener(CardClickListener(3, this, network, card))
    }

    /** Shows the empty state with the last sync time or the sync error (updateSyncState). */
    fun showEmptyState(lastSynchronized: Calendar?, exception: ApiException?) =
        updateSyncState(lastSynchronized, exception)

    /**
     * Declared as an extension on the fragment, so it reads that instance's binding and
     * errorReporter.
     */
    companion object {

        /**
         * Shows the sync state of the card: the time of the last sync or, on failure,
         * the dispatched sync error.
         */
        @JvmStatic
        fun TransactionDetailFragment.updateSyncState(
            syncedCalendar: Calendar?,
            syncError: ApiException?,
        ) {
            binding.apply {
                // The loader and list content are hidden and the empty state shown, whatever the
                // sync outcome.
                progressBar.visibility = View.GONE
                (contentBinding.rootView as ConstraintLayout).visibility = View.GONE
                emptyStateView.visibility = View.VISIBLE
                val syncStateView = contentBinding.syncStateView as SyncStateView
                // With no error, only the sync time is shown, and a null calendar is passed on
                // unchanged.
                if (syncError == null) {
                    syncStateView.showSyncResult(syncedCalendar)
                } else {
                    // This only dispatches when onCreateView created the reporter.
                    errorReporter?.dispatch(syncError)
                    val syncBinding = syncStateView.binding
                    (syncBinding.syncFailedIcon as ImageView).visibility = View.VISIBLE
                    (syncBinding.progressBar as ProgressBar).visibility = View.GONE
                    // On failure the failed icon replaces the sync progress bar, and the last sync
                    // time is still shown.
                    syncStateView.updateLastSync(syncedCalendar)
                }
            }
        }
    }
}
