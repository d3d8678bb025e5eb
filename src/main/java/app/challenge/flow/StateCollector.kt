/*
 * Routes values from any number of flows to one of several screens or managers, chosen by the
 * integer kind fixed at construction. Each emit casts the value and the target to the types that
 * kind expects, then writes a view model's state, emits an error effect, drives a fragment's or
 * activity's views, or hands pending transactions to a manager. A target that does not match its
 * kind fails with ClassCastException on the first emission, not when the collector is built. Kinds
 * 12 and 13 both reach applyCardStates, which reads kind again to choose the manager; every kind
 * not listed, negatives included, renders message state.
 */
package app.challenge.flow

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.state.coroutines.CardBlockingManager as BlockCardManager
import app.card.unblock.UnblockCardManager
import app.fenroria.UiState
import app.support.BlockingError as BlockingFailed
import app.support.IdleState as CardActionProgress
import app.support.BlockingState as CardActionStatus
import app.support.UnblockingError as UnblockingFailed
import app.events6.BlockingInProgressState
import app.events6.BlockingSuccessfulState
import app.events6.CardBlockViewModel
import app.events6.CardUnblockViewModel
import app.events6.InitialBlockState
import app.events6.InitialUnblockState
import app.events6.ShowBlockErrorEffect
import app.events6.ShowUnblockErrorEffect
import app.events6.UnblockingInProgressState
import app.events6.UnblockingSuccessfulState
import app.cards.list.CardListFragment
import app.state2.BlockingError
import app.state2.BlockingStatus
import app.state2.BlockingViewModel
import app.state2.UnblockingError
import app.state2.UnblockingStatus
import app.state2.UnblockingViewModel
import app.error.ApiException
import app.messages.MessagesFragment
import app.messages2.DetailsState as MessageViewState
import app.messages2.MessagesAvailable
import app.messages.state.MessagesLoading
import app.messages.state.MessagesUnavailable
import app.messages2.NoMessagesAvailable
import app.oidc.AskForReplacementConfig
import app.oidc.ViewModelClickListener
import app.oidc.state.Done
import app.oidc.state.Loading
import app.oidc.state.Shown
import app.oidc.state.ViewState
import app.oidc.view.BiometricReplacementView
import app.caltavan.PendingBusinessTrx
import app.caltavan.TrxType
import wallet.model.PaymentItem
import app.transaction.list.TransactionDetailFragment
import app.transaction.list.TransactionListFragment
import app.transaction.sync.Initial
import app.transaction.sync.NoTransactionsAvailable
import app.transaction.sync.NotYetSynchronized
import app.transaction.sync.ShowTransactions
import app.transaction.sync.TransactionsState
import app.ui.binding.ViewsBinding
import app.markers6.WindowInsetsUtil
import com.google.android.material.button.MaterialButton
import com.albedor.sxb.app.MainActivity
import com.albedor.sxb.app.R
import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity
import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity
import com.albedor.sxb.cardregistration.presentation.SxbAfterCardRegistrationActivity
import com.albedor.sxb.common.R as CommonR
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity
import com.albedor.tpmw.core.app.presentation.syncstate.SyncStateView
import com.albedor.tpmw.messages.presentation.MessageItem
import com.albedor.tpmw.oidc.common.R as OidcR
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects how an emitted value is applied to [target].
 */
class StateCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /** Kind 0: the pending business transactions of a BusinessTrxViewModel. */
    constructor(target: Any) : this(target, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Every branch casts value unchecked. Casts to List or function types are erased at
        // runtime, so a wrong element or parameter type only fails later, where an element is used
        // or the lambda touches its argument.
        when (kind) {
            0 -> {
                // Kind 0 replaces the whole pending list; the new value does not depend on the old
                // one.
                val pending = value as List<PendingBusinessTrx>
                val state = (target as BusinessTrxViewModel).state
                // Retries compareAndSet against a fresh read until it succeeds, so the stored
                // value ends as pending even if another writer changed it between the read and the
                // swap.
                while (true) {
                    val old = state.value
                    if (state.compareAndSet(old, pending)) break
                }
            }
            // Kinds 1, 5, 8 and 9 treat the emitted value as a command: a lambda applied to the
            // target activity, whose type must match the lambda's parameter exactly.
            1 -> (value as (SxbSamsungPayProvisioningActivity) -> Unit).invoke(target as SxbSamsungPayProvisioningActivity)
            // Kinds 2 and 3 receive a map of statuses; the handler picks its own entry by the view
            // model's message key.
            2 -> observeBlocking(value as Map<*, *>)
            3 -> observeUnblocking(value as Map<*, *>)
            4 -> {
                // Kind 4 mirrors a Boolean flow onto the pull-to-refresh spinner: true shows it,
                // false hides it.
                updateSwipeRefreshing((value as Boolean))
            }
            5 -> (value as (SxbMelleNixVisaEnrollmentActivity) -> Unit).invoke(target as SxbMelleNixVisaEnrollmentActivity)
            // Kinds 6 and 7 take the same TransactionsState type, rendered as a full list or as a
            // short preview on a detail screen.
            6 -> render(value as TransactionsState)
            7 -> renderPreview(value as TransactionsState)
            8 -> (value as (SxbAfterCardRegistrationActivity) -> Unit).invoke(target as SxbAfterCardRegistrationActivity)
            9 -> (value as (MainActivity) -> Unit).invoke(target as MainActivity)
            10 -> render(value as ViewState)
            11 -> showCards(value as UiState)
            12 -> applyCardStates(value as List<PendingBusinessTrx>)
            13 -> applyCardStates(value as List<PendingBusinessTrx>)
            // A null status means no action is in flight, which the handlers read as the end of a
            // running action.
            14 -> restart(value as CardActionStatus?)
            15 -> restartUnblock(value as CardActionStatus?)
            else -> render(value as MessageViewState)
        }
    }

    /**
     * Maps a card-action status onto CardBlockViewModel state. Trace: BLOCKING sets in-progress; a
     * later null turns in-progress into successful. A null arriving while the state is still
     * initial changes nothing. A blocking failure emits an error effect and resets to initial. The
     * opposite action (UNBLOCKING or an unblocking failure) also resets to initial.
     */
    private fun restart(result: CardActionStatus?) {
        val viewState = target as CardBlockViewModel
        if (result == CardActionProgress.BLOCKING) {
            viewState.state.value = BlockingInProgressState.instance
        } else {
            if (result is BlockingFailed) {
                // The error effect goes out before the state resets, and the ApiException is built
                // from the failure's error.
                viewState.events.tryEmit(
                    ShowBlockErrorEffect(
                        ApiException.builder(result.error).build()
                    )
                )
                viewState.state.value = InitialBlockState.instance
            } else if (result == null) {
                // Success is only inferred from an in-progress state, so a null that is not
                // preceded by BLOCKING is not treated as a completed block.
                if (viewState.state.value is BlockingInProgressState) {
                    viewState.state.value = BlockingSuccessfulState.instance
                }
            } else if (result == CardActionProgress.UNBLOCKING || result is UnblockingFailed) {
                viewState.state.value = InitialBlockState.instance
            } else {
                // Any status subtype not handled above ends collection with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Same transitions as restart with the roles swapped: UNBLOCKING drives progress, and blocking
     * statuses reset to the initial unblock state.
     */
    private fun restartUnblock(result: CardActionStatus?) {
        val viewState = target as CardUnblockViewModel
        if (result == CardActionProgress.UNBLOCKING) {
            viewState.state.value = UnblockingInProgressState.instance
        } else {
            if (result is UnblockingFailed) {
                viewState.events.tryEmit(
                    ShowUnblockErrorEffect(
                        ApiException.builder(result.error).build()
                    )
                )
                viewState.state.value = InitialUnblockState.instance
            } else if (result == null) {
                // Success is only inferred from an in-progress state, so a null that is not
                // preceded by UNBLOCKING changes nothing.
                if (viewState.state.value is UnblockingInProgressState) {
                    viewState.state.value = UnblockingSuccessfulState.instance
                }
            } else if (result == CardActionProgress.BLOCKING || result is BlockingFailed) {
                viewState.state.value = InitialUnblockState.instance
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Drives the messages fragment from its view state. Loading shows progress and turns the
     * scroll listener off. The unavailable and empty states fill the shared unavailable view from
     * different config entries. Available replaces the adapter's items and then notifies the
     * adapter.
     */
    private fun render(messageViewState: MessageViewState) {
        val messagesFragment = target as MessagesFragment
        when (messageViewState) {
            is MessagesLoading -> {
                // While a page loads, the scroll listener is marked loading and disabled, and the
                // fragment's listener is told that loading began.
                messagesFragment.messagesScrollListener.loading = true
                messagesFragment.listener.invoke(true)
                messagesFragment.messagesScrollListener.enabled = false
            }

            is MessagesUnavailable -> {
                val exception = messageViewState.exception
                // Both the error branch and the empty branch show the same unavailable view and
                // differ only in which config entry supplies the icon, title and description.
                messagesFragment.showMessagesUnavailable()
                val errorState = messagesFragment.config.errorState
                val unavailableView = messagesFragment.messagesUnavailableView
                val title = errorState.title
                val description = errorState.description
                // In the unavailable state an exception is always present and always shown.
                unavailableView.showError(exception)
                val views = unavailableView.binding
                (views.icon as AppCompatImageView).setImageResource(errorState.iconRes)
                (views.title as AppCompatTextView).text = title.resolve()
                (views.description as AppCompatTextView).text = description.resolve()
            }

            is NoMessagesAvailable -> {
                val exception = messageViewState.exception
                messagesFragment.showMessagesUnavailable()
                val emptyState = messagesFragment.config.emptyState
                val unavailableView = messagesFragment.messagesUnavailableView
                val title = emptyState.title
                val description = emptyState.description
                // The empty state may carry an exception from a failed refresh; it is shown only
                // when present, next to the empty-state texts.
                if (exception != null) {
                    unavailableView.showError(exception)
                }
                val views = unavailableView.binding
                (views.icon as AppCompatImageView).setImageResource(emptyState.iconRes)
                (views.title as AppCompatTextView).text = title.resolve()
                (views.description as AppCompatTextView).text = description.resolve()
            }

            is MessagesAvailable -> {
                val binding = messagesFragment.getBinding()
                binding.loadingView.visibility = View.GONE
                binding.messagesList.visibility = View.VISIBLE
                val hasNext = messageViewState.hasNext
                val adapter = messagesFragment.messagesAdapter
                // Footer removal is launched in the adapter's scope, so it runs when that scope
                // dispatches it and may finish after the items below are replaced and notified.
                adapter.scope.launch {
                    adapter.removeLoadingFooter()
                }
                val contentBinding = messagesFragment.getBinding()
                contentBinding.loadingView.visibility = View.GONE
                contentBinding.messagesList.visibility = View.VISIBLE
                if (hasNext) {
                    messagesFragment.messagesScrollListener.enabled = false
                } else {
                    messagesFragment.messagesScrollListener.enabled = true
                }
                // The loading flag is cleared and the fragment's listener told that loading ended,
                // whether or not more pages exist.
                messagesFragment.messagesScrollListener.loading = false
                messagesFragment.listener.invoke(false)
                // Each message view state is copied field by field into a MessageItem the adapter
                // can show.
                val items = (messageViewState.messages as List<app.messages2.MessageViewState>).map {
                    MessageItem(it.messageId, it.subject, it.body, it.time, it.isRead, it.type, it.customMessageData)
                }
                val messagesAdapter = messagesFragment.messagesAdapter
                val adapterItems = messagesAdapter.items
                // The adapter's own list is cleared and refilled in place, so the notification
                // below must describe that change.
                adapterItems.clear()
                adapterItems.addAll(items)
                val diffResult = messageViewState.messagesDiffResult
                // With a precomputed diff, only the changed rows are notified through
                // AdapterListUpdateCallback. Without one, the whole list is rebound.
                if (diffResult != null) {
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(messagesAdapter))
                } else {
                    messagesAdapter.notifyDataSetChanged()
                }
                val exception = messageViewState.exception
                if (exception != null) {
                    // An exception carried together with messages is shown in the unavailable view
                    // without hiding the list.
                    messagesFragment.messagesUnavailableView.showError(exception)
                }
            }
        }
    }

    /**
     * Drives the replacement prompt activity. Shown builds the prompt view from scratch and wires
     * it. Loading needs a prior Shown, because it reads the view stored there. Done returns
     * RESULT_OK and closes the activity.
     */
    private fun render(viewState: ViewState) {
        val activity = target as SxbOidcAskForReplacementActivity
        when (viewState) {
            is Shown -> {
                val replacementView = BiometricReplacementView()
                activity.biometricReplacementView = replacementView
                val container = activity.binding.contentFrame
                val viewModel = activity.viewModel
                // Texts are kept as resource-backed StringConfig values and only resolved when
                // applied to views.
                val title = StringConfig(R.string.oidc_appAccessAuth_askForReplacementTitle)
                val description = StringConfig(R.string.oidc_appAccessAuth_askForReplacementDescription)
                val positiveButton = StringConfig(R.string.general_action_ok)
                val negativeButton = StringConfig(R.string.general_action_close)
                val config = AskForReplacementConfig(title, description, positiveButton, negativeButton)
                // Clearing the container first means a repeated Shown replaces the prompt instead
                // of stacking a second copy.
                container.removeAllViews()
                val view = LayoutInflater.from(container.context)
                    .inflate(OidcR.layout.layout_biometric_replacement_view, container, false)
                // The layout is inflated without attaching it, then added explicitly as the
                // container's only child.
                container.addView(view)
                // Tracks the view being looked up so a missing one can be reported by name
                var id = OidcR.id.cancel
                // The four required children are looked up one after another. The first missing
                // one stops the chain, and id then still holds its id for the error message.
                val cancel = ViewBindings.findChildViewById<MaterialButton>(view, id)
                if (cancel != null) {
                    id = OidcR.id.description
                    val descriptionView = ViewBindings.findChildViewById<TextView>(view, id)
                    if (descriptionView != null) {
                        id = OidcR.id.enrollBiometrics
                        val enrollBiometrics = ViewBindings.findChildViewById<TpmwProgressButton>(view, id)
                        if (enrollBiometrics != null) {
                            id = OidcR.id.title
                            val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                            if (titleView != null) {
                                // Going by the casts below, mainView is the cancel button and
                                // actionView the enroll button.
                                replacementView.views = ViewsBinding(cancel, descriptionView, enrollBiometrics, titleView)
                                replacementView.viewModel = viewModel
                                replacementView.config = config
                                // The enroll button's text comes straight from positiveButton,
                                // while the other texts are read back through the config stored on
                                // the view.
                                enrollBiometrics.setText(positiveButton.resolve())
                                (replacementView.views.mainView as MaterialButton).text =
                                    replacementView.config.negativeButton.resolve()
                                (replacementView.views.actionView as TpmwProgressButton)
                                    .setOnClickListener(ViewModelClickListener(replacementView, 0))
                                (replacementView.views.mainView as MaterialButton)
                                    .setOnClickListener(ViewModelClickListener(replacementView, 1))
                                (replacementView.views.titleText as TextView).text =
                                    replacementView.config.title.resolve()
                                (replacementView.views.detailText as TextView).text =
                                    replacementView.config.description.resolve()
                                // This return skips the throw below, which is only reached when
                                // one of the four views is absent.
                                return
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }
            is Loading -> {
                // Throws NullPointerException if Loading arrives before any Shown has stored the
                // view.
                val replacementView = activity.biometricReplacementView!!
                (replacementView.views.actionView as TpmwProgressButton).showProgress()
                (replacementView.views.mainView as MaterialButton).isEnabled = false
            }
            is Done -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /**
     * Renders only when both the new and the old card are present; any state missing either card
     * leaves the screen untouched. Each qualifying emission sets up the toolbar and binds both
     * card views again.
     */
    private fun showCards(uiState: UiState) {
        val activity = target as SxbReplacementCardActivity
        val newCard = uiState.newCard
        if (newCard != null) {
            val oldCard = uiState.oldCard
            if (oldCard != null) {
                // Each read of value goes through the Lazy, which inflates the binding on first
                // use and afterwards returns the same instance.
                val binding = activity.bindingLazy
                activity.setSupportActionBar(binding.value.toolbar)
                val card = newCard.tpmwCard
                // The title falls back to the card's label when it has no nickname.
                activity.supportActionBar?.title = card.nickname ?: card.label
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setHomeAsUpIndicator(CommonR.drawable.tpmw_ic_close)
                WindowInsetsUtil.applyInsets(binding.value.toolbar)
                val newCardView = binding.value.newCardView
                val newCardText = activity.getString(CommonR.string.sxb_showAllActiveCards_newCardText)
                // The new card is bound with an empty string. The old card below is bound with the
                // new card's id, which its settings action opens the old card's settings with.
                newCardView.bindCard(newCardText, newCard, "")
                val oldCardView = binding.value.oldCardView
                val oldCardText = activity.getString(CommonR.string.sxb_showAllActiveCards_oldCardText)
                oldCardView.bindCard(oldCardText, oldCard, newCard.tpmwCard.id)
            }
        }
    }

    /**
     * Kind 12 casts target to the blocking manager and runs blockCard for each BLOCK_CARD entry.
     * Any other kind casts it to the unblocking manager and runs unblockCard for each UNBLOCK_CARD
     * entry. Because withContext suspends until each call returns, entries are handled one at a
     * time in list order. Example: with kind 12 and the list [BLOCK, UNBLOCK, BLOCK], blockCard
     * runs twice, first for index 0 and then for index 2.
     */
    suspend fun applyCardStates(pendingTrxs: List<PendingBusinessTrx>) {
        when (kind) {
            12 -> {
                val manager = target as BlockCardManager
                pendingTrxs.forEach { pending ->
                    if (pending.trxType == TrxType.BLOCK_CARD) {
                        // Each call is moved onto the manager's own dispatcher, so the caller's
                        // context does not decide which thread does the work.
                        withContext(manager.dispatcher) {
                            manager.blockCard(pending)
                        }
                    }
                }
            }
            else -> {
                val manager = target as UnblockCardManager
                pendingTrxs.forEach { pending ->
                    if (pending.trxType == TrxType.UNBLOCK_CARD) {
                        withContext(manager.limitedDispatcher) {
                            manager.unblockCard(pending)
                        }
                    }
                }
            }
        }
    }

    /**
     * Drives the transaction list fragment. Initial, and NotYetSynchronized without an exception,
     * both show loading with the scroll listener on. A not-yet-synchronized failure and an empty
     * result both clear the list and show the empty view. ShowTransactions shows the list and
     * hands the items and the diff to the adapter.
     */
    private fun render(state: TransactionsState) {
        val transactionListFragment = target as TransactionListFragment
        when (state) {
            is Initial -> {
                transactionListFragment.scrollListener.loading = true
                transactionListFragment.visibilityListener.onLoadingChanged(true)
                transactionListFragment.scrollListener.enabled = true
            }

            is NotYetSynchronized -> if (state.exception == null) {
                transactionListFragment.scrollListener.loading = true
                transactionListFragment.visibilityListener.onLoadingChanged(true)
                transactionListFragment.scrollListener.enabled = true
            } else {
                // A failure before the first sync clears the list, shows the empty view, ends
                // loading and always shows the error.
                transactionListFragment.adapter.clear()
                transactionListFragment.binding.recyclerView.visibility = View.GONE
                transactionListFragment.binding.emptyView.visibility = View.VISIBLE

                transactionListFragment.visibilityListener.onLoadingChanged(false)

                transactionListFragment.showError(state.exception)
            }

            is NoTransactionsAvailable -> {
                transactionListFragment.adapter.clear()
                transactionListFragment.binding.recyclerView.visibility = View.GONE
                transactionListFragment.binding.emptyView.visibility = View.VISIBLE

                // An empty result may still carry an error from the last attempt; it is shown only
                // when present.
                val exception = state.exception
                if (exception != null) {
                    transactionListFragment.showError(exception)
                }
                transactionListFragment.visibilityListener.onLoadingChanged(false)
            }

            is ShowTransactions -> {
                with(transactionListFragment) {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    // A page still loading keeps the current items and posts the footer to the
                    // RecyclerView's queue, so it is added after the current frame's work rather
                    // than during this call.
                    if (state.loadingMore) {
                        binding.recyclerView.post {
                            showLoadingMore()
                        }
                    } else {
                        // A finished page clears the adapter and re-enables the scroll listener
                        // only if another page exists; with hasNextPage false it stays disabled.
                        adapter.clear()
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                        if (state.hasNextPage.not()) {
                            scrollListener.enabled = false
                        } else {
                            scrollListener.enabled = true
                        }

                        scrollListener.loading = false
                        visibilityListener.onLoadingChanged(false)
                    }

                    // Items are set in both cases, with the state's diff result passed along to
                    // the adapter.
                    adapter.setItems(state.transactions, state.diffResult)

                    val exception = state.exception
                    if (exception != null) {
                        showError(exception)
                    }
                }
            }
        }
    }

    /**
     * Drives the preview on the transaction detail screen. Initial shows only the loading view.
     * NotYetSynchronized passes no last-sync time to the empty state, while
     * NoTransactionsAvailable passes the one it carries. ShowTransactions shows the content with
     * the last successful sync time and at most three payments.
     */
    private fun renderPreview(state: TransactionsState) {
        val transactionDetailFragment = target as TransactionDetailFragment
        when (state) {
            is Initial -> {
                val binding = transactionDetailFragment.binding
                binding.loadingView.visibility = View.VISIBLE
                binding.emptyStateView.visibility = View.GONE
                (binding.contentBinding.mainView as ConstraintLayout).visibility = View.GONE
            }

            is NotYetSynchronized ->
                transactionDetailFragment.showEmptyState(null, state.exception)

            is NoTransactionsAvailable ->
                transactionDetailFragment.showEmptyState(state.lastSynchronized, state.exception)

            is ShowTransactions -> {
                val binding = transactionDetailFragment.binding
                binding.loadingView.visibility = View.GONE
                binding.emptyStateView.visibility = View.GONE
                val contentBinding = binding.contentBinding
                (contentBinding.mainView as ConstraintLayout).visibility = View.VISIBLE
                (contentBinding.actionView as SyncStateView).showLastSync(state.lastSuccessful)

                // Only PaymentItem entries are kept and then the first three taken. For example,
                // five transactions of which four are payments show the first three payments, with
                // no diff. The first also calls createUiState only for its effect and passes the
                // list on unchanged. A null adapter skips setting the items.
                state.transactions.filterIsInstance<PaymentItem>()
                    .also { transactionDetailFragment.createUiState() }
                    .take(n = 3)
                    .also { transactionDetailFragment.adapter?.setItems(it, null) }
            }
        }
    }

    /**
     * Reads the status stored for this view model's message key; a missing key reads as null.
     * BLOCKING sets LOADING, a blocking failure sets an error built from it, and null after
     * LOADING sets DONE. Unblocking statuses are ignored here, unlike restart, which resets on
     * them.
     */
    private fun observeBlocking(statuses: Map<*, *>) {
        val viewModel = target as BlockingViewModel
        val result = statuses[viewModel.message] as CardActionStatus?
        val state = viewModel.state
        if (result == CardActionProgress.BLOCKING) {
            // The update lambdas ignore the old value, so each one simply replaces the state.
            state.update { BlockingStatus.LOADING }
        } else if (result is BlockingFailed) {
            state.update {
                BlockingError(
                    ApiException
                        .from(result.error)
                        .build()
                )
            }
        } else if (result == null && state.value == BlockingStatus.LOADING) {
            state.update { BlockingStatus.DONE }
        }
    }

    /**
     * Mirror of observeBlocking for unblocking: UNBLOCKING sets LOADING, an unblocking failure
     * sets an error, and null after LOADING sets DONE. Blocking statuses are ignored.
     */
    private fun observeUnblocking(statuses: Map<*, *>) {
        val viewModel = target as UnblockingViewModel
        val value = statuses[viewModel.message] as CardActionStatus?
        val state = viewModel.state
        if (value == CardActionProgress.UNBLOCKING) {
            state.update { UnblockingStatus.LOADING }
        } else if (value is UnblockingFailed) {
            state.update {
                UnblockingError(
                    ApiException
                        .from(value.error)
                        .build()
                )
            }
        } else if (value == null && state.value == UnblockingStatus.LOADING) {
            state.update { UnblockingStatus.DONE }
        }
    }

    /**
     * Requires the fragment's view binding to exist; the non-null assertion throws
     * NullPointerException when it is null.
     */
    private fun updateSwipeRefreshing(value: Boolean) {
        ((target as CardListFragment).binding!!.swipeContainer as SwipeRefreshLayout).isRefreshing = value
    }

}
