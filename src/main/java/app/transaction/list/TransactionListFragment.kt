package app.transaction.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.challenge.flow.StateCollector
import app.dashboard.transaction.EndOfListFactory
import app.dashboard.transaction.TransactionListAdapter
import app.error.ApiException
import app.di.definitions.SwitchingSupplier as TransactionFilter
import jalberex.DependencyProvider as OwnerProducer
import app.transaction.sync.OnStart
import app.transaction.sync.TransactionViewModel
import app.ui.binding.ListLayoutBinding
import ui.emptystate.EmptyStateView
import emailverification.EmailVerificationViewModelFactory as ViewModelLazyFactory
import com.albedor.tpmw.core.app.presentation.emptystate.TpmwEmptyStateView
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import com.albedor.tpmw.transaction.app.R
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlinx.coroutines.launch
import app.transaction.list.TransactionListFragmentValues as TransactionListLazyFactory
import app.transaction.list.NoOpFragmentListener as KeyManager
import app.transaction.list.RefreshListener as ScrollCallback

/**
 * Abstract base fragment showing the list of transactions of a transaction owner.
 *
 * This fragment has to be extended by specialized implementations.
 */
abstract class TransactionListFragment : Fragment() {
    /**
     * Loads further transactions when the end of the list is reached.
     */
    lateinit var scrollListener: EndlessScrollListener

    internal lateinit var adapter: TransactionListAdapter

    /**
     * Inflated on first access and kept for the fragment's lifetime, so later views reuse this
     * hierarchy.
     */
    val binding: ListLayoutBinding by lazy {
        ListLayoutBinding.inflate(layoutInflater)
    }

    @JvmField val transactionOwner = lazy(TransactionListLazyFactory(this, 1))

    /**
     * createUiState runs at most once; its first use is in onCreateView.
     */
    private val uiState by lazy {
        createUiState()
    }

    /**
     * NONE skips synchronisation, so first access must happen on a single thread.
     */
    @JvmField val viewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLazyFactory(
            this,
            OwnerProducer(this, 25),
            TransactionFilter(TransactionListLazyFactory(this, 3), 26),
            2,
        ),
    )

    /**
     * Remembers the last shown error, so the same error is not dispatched twice.
     */
    private val errorState by lazy(TransactionListLazyFactory(this, 4))

    var listener: VisibilityListener = KeyManager()

    /**
     * Final, so subclasses can shape this screen only through createUiState. The flag picks either
     * the fullscreen empty state or the compact widget one.
     */
    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // The binding outlives the view, so the empty state of an earlier view goes first.
        binding.overlay.removeAllViews()
        if (uiState.showFullscreenEmptyState) {
            val emptyStateView = EmptyStateView(requireContext())
            emptyStateView.setIcon(R.drawable.tpmw_img_transactions_empty_state)
            emptyStateView.setTitle(R.string.transaction_list_noTransactionsTitle)
            emptyStateView.setDescription(R.string.transaction_list_noTransactionsDescription)
            emptyStateView.hideButton()
            binding.overlay.addView(emptyStateView)
        } else {
            val view = TpmwEmptyStateView(requireContext(), null)
            val emptyStateBinding = view.binding
            (emptyStateBinding.primary as ImageView).setImageResource(R.drawable.tpmw_ic_transactions_empty_state)
            (emptyStateBinding.primary as ImageView).visibility = View.VISIBLE
            val config = StringConfig(R.string.transaction_widget_noTransactionsAvailable)
            (view.binding.secondary as TextView).text = config.text
            (view.binding.secondary as TextView).visibility = View.VISIBLE
            binding.overlay.addView(view)
        }
        return binding.root
    }

    final override fun onViewCreated(view: View, bundle: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext(), 1, false)
        binding.recyclerView.apply {
            isFocusable = false
            setLayoutManager(layoutManager)
            val listAdapter = EndOfListFactory.factory(transactionOwner.value as TpmwTransactionOwner) as TransactionListAdapter
            // An earlier view's header decoration reads that view's adapter, so it goes first.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            listAdapter.installSectionDecoration(this)
            // Kept in the field as well as set on the list, so other members reach the same
            // adapter.
            this@TransactionListFragment.adapter = listAdapter
            adapter = listAdapter
            // Shares the list's layout manager, so it can tell when the end of the list is
            // reached. An earlier view's listener reads that view's layout manager, so it goes first.
            clearOnScrollListeners()
            scrollListener = EndlessScrollListener(layoutManager, ScrollCallback(this@TransactionListFragment))
            addOnScrollListener(scrollListener)
        }
        // Collection runs only while the view is at least STARTED and restarts each time it
        // becomes STARTED again.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (viewModel.value as TransactionViewModel)
                    .flow
                    .collect(StateCollector(this@TransactionListFragment, 6))
            }
        }
        (viewModel.value as TransactionViewModel)
            .handleIntent(OnStart(uiState.shouldRefreshTransactions))
    }

    /**
     * Called once, lazily. The result chooses the empty state and whether OnStart asks for a
     * refresh.
     */
    abstract fun createUiState(): TpmwTransactionListFragmentConfig

    /**
     * Dispatches the error unless it was already shown; the same SDK error is not
     * dispatched again while an error dialog is active.
     */
    fun showError(exception: ApiException) {
        val state = errorState as TransactionListResources
        // Identity check: the very same exception object is ignored, while a distinct one goes on.
        if (exception !== state.sharedState) {
            val sameError = state.sharedStore == exception.error
            val dispatcher = state.lazyState
            // Dispatched when no dialog is open or the SDK error differs. The same error during an
            // open dialog is dropped.
            if (!dispatcher.value.hasActiveDialog() || !sameError) {
                dispatcher.value.dispatch(exception)
            }
            // Recorded even when not dispatched, so the next comparison uses the latest exception.
            state.sharedState = exception
            state.sharedStore = exception.error
        }
    }

    /** The listener under the name the list states use. */
    val visibilityListener: VisibilityListener
        get() = listener

    /** Shows the loading footer below the rows while the next page loads. */
    fun showLoadingMore() {
        adapter.isLoadingMore = true
        adapter.notifyItemInserted(adapter.itemCount - 1)
    }

    interface VisibilityListener {
        fun onVisibilityChanged(newState: Boolean)

        /** The loading indicator's visibility, as the list states report it. */
        fun onLoadingChanged(loading: Boolean) = onVisibilityChanged(loading)
    }
}
