/*
 * Turns domain states into screen states for several view models, each mapper an extension that
 * reads or updates its receiver's fields. The geolocation mapper remembers the first loaded region
 * in initialLocation and compares later loads against it. The card list mapper filters and then
 * sorts, and the transaction mapper picks one of three states and logs its choice. The inbox
 * helpers pass messages through mergeMessages with the selected ids, and the MelleNix mappers
 * build one card view per card id.
 */
package app.garrefen.ui

import app.carddetails2.CardViewModel as CardDetailsViewModel
import app.garrefen.domain.GeoLocationFailed
import app.garrefen.domain.GeoLocationIdle
import app.garrefen.domain.GeoLocationLoaded
import app.garrefen.domain.GeoLocationLoading
import app.garrefen.domain.GeoLocationSettings
import app.cards.details.CardDetails
import app.cards.list.CardListContent
import app.cards.list.CardListFailed
import app.cards.list.CardListItem
import app.cards.list.CardListLoading
import app.cards.list.CardListState
import app.cards.list.CardListUnavailable
import app.cardstate.SyncViewModel as CardListViewModel
import com.albedor.tpmw.card.TpmwCard as Card
import app.cards.state.CardsFailed
import app.cards.state.CardsLoaded
import app.cards.state.CardsLoading
import app.cards.state.CardsState
import app.cards.state.CardsUnavailable
import app.evlero.MelleNixUiModel as MelleNixUiFactory
import dispatch.retry.RetryingRequest as MelleNixMapper
import app.evlero.MelleNixUiModel as MelleNixUiState
import app.mellenix.state.CardScheme as CardBrand
import app.mellenix.state.Available as MelleNixAvailable
import app.mellenix.state.MelleNixCard
import app.mellenix.state.MelleNixState as MelleNixCardsState
import app.mellenix.state.LoadingFailed as MelleNixFailed
import app.mellenix.state.MelleNixLoading as MelleNixUnavailable
import app.mellenix.state.MelleNixStatus as EnrollmentStatus
import app.credentials.AvailableCardStates
import app.credentials.AvailableState
import app.credentials.TokenState as CardEnrollment
import app.credentials.CardInfo2
import app.mellenix.state.CardScheme
import app.credentials.CardState
import app.credentials.CardStates
import app.credentials.UnavailableCardStates as EmptyCardStates
import app.credentials.FailedState
import app.credentials.Loading
import app.inbox.Available as InboxLoaded
import app.inbox.Message2 as InboxMessage
import app.inbox.InboxState
import app.messaging.SelectionViewModel
import app.transaction.data.TransactionSync
import app.transaction.sync.Failed
import app.transaction.sync.NoTransactionsAvailable
import app.transaction.sync.NotYetSynchronized
import app.transaction.sync.ShowTransactions
import app.transaction.sync.TransactionViewModel
import app.transaction.sync.Available as TransactionsAvailable
import app.transaction.sync.TransactionsState
import app.transaction.sync.Exported as TransactionsSyncState
import com.albedor.sxb.app.features.garrefen.domain.model.SxbGeoLocation
import app.garrefen.ui.Available as ScreenContent

/**
 * Loading and idle both give ScreenLoading; the first loaded result is written to initialLocation,
 * so a call can change the view model.
 */
internal fun GeoLocationViewModel.mapGeoLocationState(
  settings: GeoLocationSettings,
  selectedLocation: SxbGeoLocation?,
) = when (val result = settings.result) {
  is GeoLocationLoading, is GeoLocationIdle -> ScreenLoading
  is GeoLocationFailed -> ScreenError
  is GeoLocationLoaded -> {
    val initial = initialLocation
    if (initial == null) {
      // The first loaded region is the reference for detecting later changes.
      initialLocation = result.location
      ScreenContent(result.location, false)
    } else if (initial != result.location) {
      ScreenUpdated
    } else {
      // The flag is true only for a selection that differs from the initial region: with initial
      // A, selecting B gives (B, true), and selecting A or nothing gives (A, false).
      ScreenContent(selectedLocation ?: initial, selectedLocation != null && selectedLocation != initial)
    }
  }
}

internal fun CardListViewModel.mapCardListState(
  state: CardsState,
  details: Map<String, CardDetails>,
): CardListState = when (state) {
  is CardsLoading -> CardListLoading
  is CardsFailed -> CardListFailed(state.error)
  is CardsUnavailable -> CardListUnavailable(state.error)
  is CardsLoaded -> {
    // A null filter or comparator skips that step, filtering runs before sorting, and a card with
    // no entry in details gets null details.
    val predicate = filter
    val filtered = if (predicate != null) state.cards.filter(predicate) else state.cards
    val order = comparator
    val sorted = state.copy(cards = if (order != null) filtered.sortedWith(order) else filtered)
    CardListContent(
      sorted.cards.map { card -> CardListItem(card, details[card.id]) },
      sorted.syncStatus,
      sorted.error,
    )
  }
}

internal fun CardDetailsViewModel.mapMelleNixUiState(
  card: Card?,
  state: MelleNixCardsState,
): MelleNixUiState {
  // This all-null default covers a missing card and MelleNixUnavailable.
  var uiState = MelleNixUiFactory.create(null, null, null)
  if (card != null && state !is MelleNixUnavailable) {
    // A failure keeps the card and the exception but has no MelleNix card; an available state
    // looks the card up by the receiver's cardId and gets null when that key is absent.
    uiState = when (state) {
      is MelleNixFailed -> MelleNixUiFactory.create(null, card, state.exception)
      is MelleNixAvailable -> MelleNixUiFactory.create(state.melleNixCards[cardId] as MelleNixCard?, card, null)
      else -> uiState
    }
  }
  return uiState
}

internal fun TransactionViewModel.mapTransactionsState(
  sync: TransactionSync,
  mapped: TransactionsSyncState?,
): TransactionsState {
  val lastSync = sync.lastSync
  val error = sync.error
  // The sync error is logged here and passed on in every branch except a failed mapping, which
  // reports its own error instead.
  if (error != null) {
    logger.debug("$source: synchronization failed")
  }
  // Without a last sync time the mapped transactions are not consulted.
  return if (lastSync == null) {
    NotYetSynchronized(error)
  } else if (mapped is Failed) {
    logger.debug("$source: transactions could not be loaded")
    NoTransactionsAvailable(lastSync, mapped.error)
  } else {
    val available = mapped as TransactionsAvailable
    val transactions = available.transactions
    // An empty list counts as no transactions, so ShowTransactions always holds at least one.
    if (transactions.isEmpty()) {
      logger.debug("$source: no transactions")
      NoTransactionsAvailable(lastSync, error)
    } else {
      logger.debug("$source: transactions available")
      // Carries the sync's loading flag along with the list; the fifth argument is passed as null
      // here.
      ShowTransactions(transactions, available.hasMore, sync.loading, lastSync, null, error)
    }
  }
}

internal fun SelectionViewModel.mapInboxState(
  state: InboxState,
  selection: List<String>,
): InboxState {
  // Only a loaded inbox is rebuilt with merged messages and keeps its paging fields; any other
  // state is returned as it is.
  if (state is InboxLoaded) {
    return InboxLoaded(
      mergeMessages(state.messages, selection),
      state.hasNext,
      state.loadedAt,
      state.lastTryException,
    )
  }
  return state
}

/**
 * Merges the selection in first, then keeps only the messages whose isRead equals false.
 */
internal fun SelectionViewModel.unreadMessages(
  messages: List<InboxMessage>,
  selection: List<String>,
): List<InboxMessage> =
  mergeMessages(messages, selection).filter { it.isRead == false }

/**
 * Card loading and an empty enrollment set both map to MelleNixUnavailable rather than to a
 * loading state.
 */
internal fun MelleNixMapper.mapMelleNixCardsState(
  cardState: CardState,
  cardStates: CardStates,
): MelleNixCardsState = when (cardState) {
  is Loading -> MelleNixUnavailable.INSTANCE
  is FailedState -> MelleNixFailed(cardState.error)
  is AvailableState -> when (cardStates) {
    is EmptyCardStates -> MelleNixUnavailable.INSTANCE
    is AvailableCardStates -> {
      // An eligible card with no entry in this map is reported as NOT_ENROLLED.
      val enrollments = cardStates.enrollments
      // associate keeps input order, and a later card replaces an earlier one with the same id;
      // the copy into LinkedHashMap keeps that order.
      val cards = (cardState.cards as List<CardInfo2>).associate { card ->
        val brand = when (card.scheme) {
          // Each scheme maps to the constant of the same name.
          CardScheme.MASTERCARD -> CardBrand.MASTERCARD
          CardScheme.VISA -> CardBrand.VISA
          CardScheme.AMEX -> CardBrand.AMEX
          CardScheme.UNSUPPORTED -> CardBrand.UNSUPPORTED
        }
        // Cards that are not eligible never carry an enrollment status.
        val enrollment = if (card.eligible) {
          when (enrollments[card.id]) {
            CardEnrollment.PENDING -> EnrollmentStatus.PENDING
            // ACTIVE becomes ENROLLED, while PENDING and SUSPENDED keep their names.
            CardEnrollment.ACTIVE -> EnrollmentStatus.ENROLLED
            CardEnrollment.SUSPENDED -> EnrollmentStatus.SUSPENDED
            null -> EnrollmentStatus.NOT_ENROLLED
          }
        } else {
          EnrollmentStatus.NOT_ELIGIBLE
        }
        card.id to MelleNixCard(card.id, card.displayName, card.maskedPan, brand, enrollment)
      }
      // Sync status and error come unchanged from the card state, not from the enrollment set.
      MelleNixAvailable(LinkedHashMap(cards), cardState.syncStatus, cardState.error)
    }
    else -> throw NoWhenBranchMatchedException()
  }
  else -> throw NoWhenBranchMatchedException()
}
