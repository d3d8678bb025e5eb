/*
 * Turns values from upstream flows into mapped downstream emissions, view updates and state
 * changes, all through one collector class whose kind number selects a branch of emit. In most
 * kinds target is the downstream collector and extra holds what the mapping needs, such as a view
 * model, filter or config, but several kinds swap these roles, so a constructor call must pass
 * them in the order its branch casts them. Kinds 2, 3 and 5 keep state across emissions in a Ref
 * object held by the instance, so one handler serves one collection only. Every cast is unchecked,
 * so a wrong pairing of kind and arguments fails with ClassCastException at the first emission.
 * The file-level suppression lets the code reach internal library members such as
 * AbortFlowException and the constraint-tracking types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import additionalinfo.AdditionalInfoReader
import android.app.Activity
import androidx.lifecycle.viewModelScope
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.ui.binding4.FragmentBinding as ActivityRequiresActionBinding
import block.BlockCancelled
import block.BlockFailed
import block.Blocked
import block.CardBlockManager
import cardactions.BlockError
import cardactions.BlockOutcome
import cardactions.CardBlockResult
import cardactions.CardUnblockResult
import cardactions.UnblockError
import cardactions.UnblockOutcome
import carddetails.CardDetailsViewModel
import carddetails.CardSelection
import cardgroup.LinkedCardGroup
import cardgroup.SingleCardGroup
import cardlabel.ProductLabel
import cardlist.CardListEntry
import cardlist.CardListLoaded
import cardlist.CardListLoading
import cardlist.CardListLoadingFailed
import cardlist.CardListNotSynced
import session.PaymentCapability as CardCapability
import session.SessionRequest
import app.cards.state.LoadingFailed as CardSourceFailed
import app.cards.state.Synced as CardSourceLoaded
import app.cards.state.Idle as CardSourceLoading
import app.cards.state.NotSynced as CardSourceOutdated
import app.cards.state.CardSyncState as CardSourceState
import cardstate.CardWithState
import cardstate.CardsIdle
import cardstate.CardsLoadingFailed
import cardstate.CardsNotSynced
import cardstate.CardsState
import cardstate.CardsSynced
import cardtexts.CardTexts
import app.mellenix.state.CardScheme
import app.credentials.CardInfo2 as MelleNixCard
import app.credentials.AvailableState as MelleNixCards
import app.credentials.CardBrandFlowSource as MelleNixConfig
import app.credentials.FailedState as MelleNixError
import app.credentials.Loading as MelleNixLoading
import app.credentials.CardState as MelleNixState
import mellenix.EnrollmentState
import mellenix.EnrollmentStatus
import mellenix.EnrollmentStatusesLoaded
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsFailed
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsLoaded
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsLoading
import com.albedor.sxb.app.features.messages.presentation.details.MessageDetailsViewModel
import com.albedor.sxb.tokenization.domain.model.CardToken
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.actionrequired.SxbSamsungPayRequiresActionActivity
import dialogs.ErrorDialogs
import enrollment.PendingEnrollments
import app.events7.TpmwEventController as EventController
import app.events7.TrackableEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.MessagesLoadFailed
import messages.MessagesLoaded
import messages.MessagesLoading
import messages.MessagesState
import operation.OperationFailure
import operation.OperationResult
import operation.OperationSuccess
import parsing.AdditionalInfoParseException
import preferences.FlagSource
import preferences.PreferenceSource
import app.events7.StoreRatingEventJob
import result.ResultViewModel
import app.tokenization.ui.CardTokensLoaded
import app.tokenization.ui.EmptyState
import app.tokenization.ui.FailedToLoadCardTokens
import app.tokenization.ui.LoadingState
import app.tokenization.ui.TokenListViewModel
import payment.tokens.CardTokenGroups as TokenLists
import app.tokens.FailedToLoad
import app.tokens.Loaded
import app.tokens.Empty as Loading
import app.tokens.TokenRepository
import unblock.CardUnblockManager
import unblock.UnblockCancelled
import unblock.UnblockFailed
import unblock.Unblocked
import tpc.provisioning.model.TpcCard as WalletCard
import walletfilter.WalletFilter
import app.blocking.model.AdditionalInfo
import walletinfo.CardProductType
import walletinfo.GooglePayAction
import walletinfo.SamsungPayAction
import wallets.WalletsLoaded
import wallets.WalletsState
import walletsupport.WalletAvailability
import walletsupport.WalletSupport

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [extra] hold what that behaviour works on.
 */
class SuspendActionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    /**
     * Builds a kind 4 handler, which runs action on each value and then passes that value to
     * downstream.
     */
    constructor(downstream: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(4, downstream, action)

    /**
     * Builds a kind 3 handler, which stores the first value that predicate accepts in result and
     * then stops the flow.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(3, predicate, result)

    /**
     * Maps a card-source state to the matching MelleNix state and emits it to target. extra must
     * be the MelleNixConfig whose brands decide eligibility.
     */
    private suspend fun emitMelleNixState(value: Any?) {
        val cardsState = value as CardSourceState
        // The when is exhaustive over the four source states shown, and any other subtype throws.
        // A NotSynced state that carries an exception becomes an error, and one without an
        // exception still counts as loading.
        val state: MelleNixState = when (cardsState) {
            is CardSourceLoading -> MelleNixLoading
            is CardSourceFailed -> MelleNixError(cardsState.exception)
            is CardSourceOutdated -> cardsState.lastSyncTryException?.let { MelleNixError(it) } ?: MelleNixLoading
            is CardSourceLoaded -> {
                // Each card keeps its nickname unless it is null or blank, in which case the
                // default name text is used. For example, a nickname of two spaces falls back to
                // the default name.
                val cards = (cardsState.cards as List<SessionRequest>).map { card ->
                    val name = card.nickname.takeUnless { it.isNullOrBlank() }
                        ?: CardTexts.defaultName(card).text()
                    val maskedNumber = CardTexts.maskedNumber(card)
                    val config = extra as MelleNixConfig
                    val brand = card.brand
                    // The scheme comes from the brand's ordinal, so this mapping depends on the
                    // declaration order of the brand enum. Reordering its constants would silently
                    // change which scheme each card gets, and every other ordinal maps to
                    // UNSUPPORTED.
                    val scheme = when (brand.ordinal) {
                        0 -> CardScheme.AMEX
                        4 -> CardScheme.MASTERCARD
                        6 -> CardScheme.VISA
                        else -> CardScheme.UNSUPPORTED
                    }
                    // A card is eligible only if it has the CLICK_TO_PAY capability and its brand
                    // is also listed in the config. A card with the capability but an unlisted
                    // brand is not eligible.
                    val isEligible = card.supports(CardCapability.CLICK_TO_PAY) && brand in config.brands
                    MelleNixCard(card.id, name, maskedNumber, scheme, isEligible)
                }
                // The loaded state keeps the last sync time and the last sync-attempt exception,
                // so a list can be shown together with a stale-sync error.
                MelleNixCards(ArrayList(cards), cardsState.lastSyncTimestamp, cardsState.lastSyncTryException)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        (target as FlowCollector<Any?>).emit(state)
    }

    /**
     * Looks up the flag by the FlagSource key in the emitted map. A missing key emits null rather
     * than failing.
     */
    private suspend fun emitFlagValue(value: Any?) {
        val flag = (value as Map<*, *>)[(extra as FlagSource).key]
        (target as FlowCollector<Any?>).emit(flag)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 drives the two buttons of the requires-action screen. target is the view
                // binding and extra is the activity.
                val state = value as RequiresActionState
                val binding = target as ActivityRequiresActionBinding
                val cancelButton = binding.secondaryButton
                val confirmButton = binding.primaryButton
                when (state) {
                    is RequiresActionIdle -> {
                        confirmButton.hideProgress()
                        cancelButton.isEnabled = true
                    }
                    is RequiresActionInProgress -> {
                        confirmButton.showProgress()
                        cancelButton.isEnabled = false
                    }
                    is RequiresActionCompleted -> {
                        // A completed action closes the screen and changes no buttons.
                        val activity: Activity = extra as SxbSamsungPayRequiresActionActivity
                        activity.finish()
                    }
                    is RequiresActionFailed -> {
                        // On failure the buttons go back to their idle setup before the error
                        // dialog is shown, so the user can retry or cancel after dismissing it.
                        val activity: Activity = extra as SxbSamsungPayRequiresActionActivity
                        confirmButton.hideProgress()
                        cancelButton.isEnabled = true
                        ErrorDialogs.from(activity).show(state.error)
                    }
                }
            }
            1 -> {
                // Kind 1 maps each synced card to a wallet card with per-wallet availability. The
                // list keeps the input order and is emitted as a whole.
                val cards = (value as CardSourceLoaded).cards as List<SessionRequest>
                val walletCards = cards.map { card ->
                    val walletInfo = AdditionalInfoReader.walletInfo(card)
                    val additionalInfo = card.additionalInfo
                    // A missing key yields an empty action list. Any exception while reading or
                    // parsing the JSON is wrapped in AdditionalInfoParseException, which escapes
                    // emit and ends the collection.
                    val googlePayActions = try {
                        (additionalInfo["googlePay"] as JsonElement?)
                            ?.let { Gson().fromJson(it, AdditionalInfo.GooglePay::class.java) }
                            ?.actions
                            ?.map { action ->
                                when (action) {
                                    AdditionalInfo.GooglePay.Action.PROVISION_GOOGLE_PAY -> GooglePayAction.PROVISION_GOOGLE_PAY
                                }
                            }
                            ?: emptyList()
                    } catch (e: Exception) {
                        throw AdditionalInfoParseException("Failed to parse additional info googlePay", e)
                    }
                    // Availability needs a wallet id and then either the card capability or a
                    // provisioning action. For example, with wallet id w1, no capability and
                    // PROVISION_GOOGLE_PAY listed, the result is true. With a null wallet id it is
                    // always false.
                    val isGooglePayAvailable = walletInfo.walletId != null &&
                        (card.supports(CardCapability.GOOGLE_PAY) || GooglePayAction.PROVISION_GOOGLE_PAY in googlePayActions)
                    // This step reads the second wallet key the same way, with a fresh Gson
                    // instance for each key of each card.
                    val samsungPayActions = try {
                        (additionalInfo["samsungPay"] as JsonElement?)
                            ?.let { Gson().fromJson(it, AdditionalInfo.SamsungPay::class.java) }
                            ?.actions
                            ?.map { action ->
                                when (action) {
                                    AdditionalInfo.SamsungPay.Action.PROVISION_SAMSUNG_PAY -> SamsungPayAction.PROVISION_SAMSUNG_PAY
                                }
                            }
                            ?: emptyList()
                    } catch (e: Exception) {
                        throw AdditionalInfoParseException("Failed to parse additional info samsungPay", e)
                    }
                    // The same rule applies here, using the SAMSUNG_PAY capability or its
                    // provisioning action.
                    val isSamsungPayAvailable = walletInfo.walletId != null &&
                        (card.supports(CardCapability.SAMSUNG_PAY) || SamsungPayAction.PROVISION_SAMSUNG_PAY in samsungPayActions)
                    WalletCard(
                        card.id,
                        card.brand,
                        card.type,
                        card.label,
                        isGooglePayAvailable,
                        isSamsungPayAvailable,
                        walletInfo.walletId,
                        card.description
                    )
                }
                (target as FlowCollector<Any?>).emit(walletCards)
            }
            2 -> {
                // Skips the first value and passes on every later one.
                val skipped = target as Ref.IntRef
                // The counter starts from whatever value the IntRef holds when it is passed in.
                // Starting at 0, the first value only raises it to 1, and every later value is
                // emitted.
                if (skipped.element >= 1) {
                    (extra as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = skipped.element + 1
                }
            }
            3 -> {
                // Keeps the first value matching the predicate and aborts the flow.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (extra as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                // Runs the action before passing the value downstream.
                val downstream = target as FlowCollector<Any?>
                (extra as suspend (Any?) -> Unit)(value)
                downstream.emit(value)
            }
            // Kind 5 receives a subscriber count as a Number and only cares whether it is
            // positive.
            5 -> emitStartOnFirstSubscriber((value as Number).toInt())
            6 -> {
                val cardsState = value as CardsState
                // Kind 6 builds card-list entries in which cards that point to another card
                // through linkedCardId are grouped under that card instead of being listed on
                // their own.
                val listState = when (cardsState) {
                    is CardsIdle -> CardListLoading
                    is CardsLoadingFailed -> CardListLoadingFailed(cardsState.error)
                    is CardsNotSynced -> CardListNotSynced(cardsState.error)
                    is CardsSynced -> {
                        val items = cardsState.items
                        val linkedCards = ArrayList<CardWithState>()
                        // Every linked card is excluded from the main list. A linked card whose
                        // main card is absent therefore appears in no entry at all.
                        linkedCards.addAll(items.filter { AdditionalInfoReader.walletInfo(it.card).linkedCardId != null })
                        val mainCards = items.filter { AdditionalInfoReader.walletInfo(it.card).linkedCardId == null }
                        val entries = mainCards.map { item ->
                            val productLabel = when (AdditionalInfoReader.generalInfo(item.card).productType) {
                                null -> null
                                CardProductType.DEBIT -> ProductLabel.DEBIT
                                CardProductType.CREDIT -> ProductLabel.CREDIT
                            }
                            val mainCard = CardWithState(item.card, productLabel)
                            // Only the first linked card pointing to a main card is grouped. For
                            // example, with A unlinked and both B and C linked to A, the entry for
                            // A holds the group [A, B] and C is dropped.
                            val linkedCard = linkedCards.firstOrNull {
                                AdditionalInfoReader.walletInfo(it.card).linkedCardId == mainCard.card.id
                            }
                            val group = if (linkedCard != null) {
                                LinkedCardGroup(listOf(mainCard, linkedCard))
                            } else {
                                SingleCardGroup(mainCard)
                            }
                            CardListEntry(mainCard.card, group)
                        }
                        // The warning is carried over from the synced state unchanged.
                        CardListLoaded(entries, cardsState.warning)
                    }
                }
                (target as FlowCollector<Any?>).emit(listState)
            }
            7 -> {
                // Kind 7 merges locally known pending enrollments into loaded statuses. extra is
                // the PendingEnrollments store.
                val enrollmentState = value as EnrollmentState
                val pendingEnrollments = extra as PendingEnrollments
                val result = if (enrollmentState is EnrollmentStatusesLoaded) {
                    val statuses = enrollmentState.statuses
                    // Enrollments with a final status are no longer pending.
                    val finished = statuses.filter { it.value != EnrollmentStatus.PENDING }
                    // Removing from keys deletes the matching entries from the map that
                    // enrollments() returns, so this step changes that map and not a copy.
                    pendingEnrollments.enrollments().keys.removeAll(finished.keys)
                    // Enrollments started before the statuses were loaded are dropped as well.
                    val outdated = pendingEnrollments.enrollments().filter {
                        // The comparison includes equality. An enrollment started at 1000 with
                        // statuses updated at 1000 is dropped, while one started at 1001 stays
                        // pending.
                        it.value.startedAt.epochMillis <= enrollmentState.updatedAt.epochMillis
                    }
                    pendingEnrollments.enrollments().keys.removeAll(outdated.keys)
                    // The entries left are reported as PENDING and are added after the loaded
                    // statuses. Where the same key exists in both, the local PENDING wins because
                    // the right-hand map overrides in Kotlin map addition.
                    val stillPending = pendingEnrollments.enrollments().keys.associateWith { EnrollmentStatus.PENDING }
                    enrollmentState.copy(statuses = statuses + stillPending)
                } else {
                    enrollmentState
                }
                (target as FlowCollector<Any?>).emit(result)
            }
            8 -> {
                val isEnabled = value as Boolean
                // Support is queried from the client on every emission, so the result pairs the
                // current support with the emitted enabled flag.
                val isSupported = (extra as WalletSupport).client.isSupported()
                (target as FlowCollector<Any?>).emit(WalletAvailability(isSupported, isEnabled))
            }
            9 -> {
                // Kind 9 emits nothing downstream. It forwards each constraints state to the
                // WorkManager listener together with the WorkSpec held in extra.
                val constraintsState = value as ConstraintsState
                (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(extra as WorkSpec, constraintsState)
            }
            10 -> {
                // The emitted value must be a kotlin Result, and the view model decides how
                // success and failure are shown.
                val viewState = (extra as ResultViewModel).toViewState(value as Result<Any?>)
                (target as FlowCollector<Any?>).emit(viewState)
            }
            11 -> {
                val messagesState = value as MessagesState
                // Kind 11 derives a message-detail state from the messages list. extra is the
                // details view model whose args name the wanted message.
                val detailsState = when (messagesState) {
                    MessagesLoading -> MessageDetailsLoading
                    is MessagesLoaded -> {
                        val viewModel = extra as MessageDetailsViewModel
                        val item = viewModel.findMessage(messagesState, viewModel.args.messageId)
                        // A missing message only triggers a refresh when the list is outdated. The
                        // refresh is launched in the view model scope and not awaited, so this
                        // emission still reports loading.
                        if (item == null && messagesState.isOutdated) {
                            viewModel.viewModelScope.launch { viewModel.refreshMessages() }
                        }
                        // When the message is absent from a list that is not outdated, the state
                        // also stays loading, with no error.
                        if (item != null) MessageDetailsLoaded(item) else MessageDetailsLoading
                    }
                    is MessagesLoadFailed -> MessageDetailsFailed(messagesState.error)
                }
                (target as FlowCollector<Any?>).emit(detailsState)
            }
            12 -> {
                val tokensState = value as TokenRepository.Observer
                // Kind 12 splits tokens into active and suspended lists, each sorted by token
                // requestor name through the view model's sorter.
                val uiState = when (tokensState) {
                    is Loading -> LoadingState.INSTANCE
                    is Loaded -> if (tokensState.tokens.isEmpty()) {
                        EmptyState.INSTANCE
                    } else {
                        val tokenSorter = (extra as TokenListViewModel).tokenSorter
                        val activeTokens = ArrayList<CardToken>()
                        val suspendedTokens = ArrayList<CardToken>()
                        // A token that is neither active nor suspended is left out. If every token
                        // is like that, the result is a loaded state with two empty lists rather
                        // than EmptyState.
                        for (token in tokensState.tokens) {
                            if (token.isActive()) {
                                activeTokens.add(token)
                            } else if (token.isSuspended()) {
                                suspendedTokens.add(token)
                            }
                        }
                        val sortedActive = tokenSorter.sorted(activeTokens, compareBy<CardToken> { it.tokenRequestorName })
                        val sortedSuspended = tokenSorter.sorted(suspendedTokens, compareBy<CardToken> { it.tokenRequestorName })
                        CardTokensLoaded(TokenLists(sortedActive, sortedSuspended))
                    }
                    is FailedToLoad -> FailedToLoadCardTokens(tokensState.error)
                    else -> throw NoWhenBranchMatchedException()
                }
                (target as FlowCollector<Any?>).emit(uiState)
            }
            13 -> {
                val walletsState = value as WalletsState
                // Kind 13 keeps only wallets whose type the filter supports. filterTo into a
                // LinkedHashMap preserves the original order, and the update time and error are
                // carried over.
                val result = if (walletsState is WalletsLoaded) {
                    val filter = extra as WalletFilter
                    val supportedWallets = walletsState.wallets.filterTo(LinkedHashMap()) {
                        it.value.type in filter.supportedTypes
                    }
                    WalletsLoaded(supportedWallets, walletsState.updatedAt, walletsState.error)
                } else {
                    walletsState
                }
                (target as FlowCollector<Any?>).emit(result)
            }
            14 -> {
                // Kind 14 expects only synced states. It picks the card with the view model's
                // cardId and the first card that names it as linkedCardId.
                val synced = value as CardsSynced
                val viewModel = extra as CardDetailsViewModel
                // If the selected card is not in the list, the linked card is not searched and
                // both sides of the selection are null.
                val selected = synced.items.firstOrNull { it.card.id == viewModel.cardId }
                val linked = if (selected == null) null else synced.items.firstOrNull {
                    selected?.card?.id == AdditionalInfoReader.walletInfo(it.card).linkedCardId
                }
                // The labels come from the view model, not from the incoming state.
                val selectedWithState = selected?.let { CardWithState(it.card, viewModel.labelFor(it)) }
                val linkedWithState = linked?.let { CardWithState(it.card, viewModel.labelFor(it)) }
                (target as FlowCollector<Any?>).emit(CardSelection(selectedWithState, linkedWithState))
            }
            15 -> {
                // Kind 15 applies a block outcome. target is the block manager and extra is the
                // card id to refresh.
                val operationResult = value as OperationResult
                val manager = target as CardBlockManager
                when (operationResult) {
                    is OperationSuccess -> {
                        val result = operationResult.value as CardBlockResult
                        val status = result.status
                        val cardId = extra as String
                        val ioDispatcher = manager.ioDispatcher
                        val blockStates = manager.blockStates
                        when {
                            status is BlockError -> {
                                // A new map is built from the current value rather than the
                                // current map being mutated, so the flow sees a distinct value.
                                // The state is keyed by the result's card id, while the refresh
                                // below uses the id from extra.
                                blockStates.update {
                                    HashMap(blockStates.value).apply { put(result.cardId, BlockFailed(status)) }
                                }
                                // The card is refreshed on the manager's IO dispatcher after an
                                // error, and emit suspends until the refresh returns.
                                withContext(ioDispatcher) { manager.refreshCard(cardId) }
                            }
                            // A cancelled block only records its state and triggers no refresh.
                            status == BlockOutcome.CANCELLED -> {
                                blockStates.update {
                                    HashMap(blockStates.value).apply { put(result.cardId, BlockCancelled) }
                                }
                            }
                            status == BlockOutcome.BLOCKED -> {
                                blockStates.update {
                                    HashMap(blockStates.value).apply { put(result.cardId, Blocked()) }
                                }
                                // Listeners are notified before the refresh, so they run even if
                                // the refresh later throws.
                                manager.listeners.forEach { it.onCardBlocked() }
                                withContext(ioDispatcher) { manager.refreshCard(cardId) }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is OperationFailure -> {
                        // Nothing to update on failure.
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                // Kind 16 mirrors kind 15 for unblocking, with the same order: state update, then
                // listeners, then refresh on the IO dispatcher.
                val operationResult = value as OperationResult
                val manager = target as CardUnblockManager
                when (operationResult) {
                    is OperationSuccess -> {
                        val result = operationResult.value as CardUnblockResult
                        val status = result.status
                        val cardId = extra as String
                        val ioDispatcher = manager.ioDispatcher
                        val unblockStates = manager.unblockStates
                        when {
                            // On error the failure status is stored in a copied map and the card
                            // is refreshed.
                            status is UnblockError -> {
                                unblockStates.update {
                                    HashMap(unblockStates.value).apply { put(result.cardId, UnblockFailed(status)) }
                                }
                                withContext(ioDispatcher) { manager.refreshCard(cardId) }
                            }
                            // As with blocking, a cancel only records its state.
                            status == UnblockOutcome.CANCELLED -> {
                                unblockStates.update {
                                    HashMap(unblockStates.value).apply { put(result.cardId, UnblockCancelled) }
                                }
                            }
                            status == UnblockOutcome.UNBLOCKED -> {
                                unblockStates.update {
                                    HashMap(unblockStates.value).apply { put(result.cardId, Unblocked()) }
                                }
                                // Unblock listeners are notified before the refresh starts.
                                manager.listeners.forEach { it.onCardUnblocked() }
                                withContext(ioDispatcher) { manager.refreshCard(cardId) }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    is OperationFailure -> {
                        // Nothing to update on failure.
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Kind 17 needs extra to be the MelleNix config that the mapping reads.
            17 -> emitMelleNixState(value)
            18 -> {
                // Kind 18 works like kind 19 but looks up the preference key, so a missing key
                // also emits null.
                val preference = (value as Map<*, *>)[(extra as PreferenceSource).key]
                (target as FlowCollector<Any?>).emit(preference)
            }
            // Kind 19 uses the FlagSource held in extra.
            19 -> emitFlagValue(value)
            else -> {
                // Any kind not listed above stores the event. emit returns right after launching,
                // so storage runs in the controller's scope without holding up the flow.
                val event = value as TrackableEvent
                val controller = target as EventController
                val job = extra as StoreRatingEventJob
                // The coroutine name is the Class.toString() text of the job class, which starts
                // with "class ".
                val context = job.dispatcher + CoroutineName(StoreRatingEventJob::class.java.toString())
                controller.scope.launch(context) { job.store(event) }
            }
        }
    }

    /**
     * Sends [SharingCommand.START] once, as soon as there is at least one subscriber.
     */
    suspend fun emitStartOnFirstSubscriber(subscriptionCount: Int) {
        // A count of zero does nothing, and a later positive count still starts sharing if it has
        // not started yet. For the counts 0, 1, 2, 0, 1, START is sent only once, at the first 1.
        if (subscriptionCount > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emitting, so a re-entrant call made during the emission
                // sends nothing again.
                started.element = true
                (extra as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
