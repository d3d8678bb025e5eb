/*
 * Bundles many single-method callbacks into one class: the integer kind chosen at construction
 * picks the behaviour, and target and payload hold the two captured values that each behaviour
 * casts to the types it needs. A library or framework calls one interface method, and that method
 * either branches on kind or, where it ignores kind, always casts target and payload to fixed
 * types. A kind paired with objects of the wrong types fails with a ClassCastException at the
 * first cast. No method changes kind, target or payload, so one instance can be invoked repeatedly
 * with the same captured values.
 */
package app.config2

import actions.ActionHandler
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.IInterface
import android.os.Trace
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.observer.AbstractObservable as AuthStep
import availability.AvailabilityCheck
import app.threeds.notification.ThreeDsNotification as BannerMessage
import ui.buttons.TpmwButtonConfig as ButtonConfig
import ui.buttons.ButtonStyle
import cardstate.ActionRequiredState
import cardstate.BlockedState
import cardstate.StateObserver
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.albedor.sxb.app.R
import java.lang.Runnable as AuthLaunchAction
import com.albedor.tpmw.authentication.app.presentation.appauthentication.launch.view.LaunchAppAccessPresenter as AuthLaunchController
import com.albedor.tpmw.card.app.presentation.solrarel.view.AddCardSlide
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardSlide
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelPager
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateInfoWidget
import com.albedor.tpmw.card.app.presentation.widget.TpmwCardStateWidget
import com.albedor.tpmw.core.app.presentation.launch.launcher.view.LauncherActivity
import com.albedor.tpmw.transaction.TpmwTransactionOwner
import com.albedor.tpmw.ui.components.button.TpmwProgressButton
import com.albedor.tpmw.ui.components.util.StringConfig
import com.samsung.android.sdk.samsungpay.v2.PartnerRequest
import com.samsung.android.sdk.samsungpay.v2.card.Card
import com.samsung.android.sdk.samsungpay.v2.card.CardManager
import common.CardHeaderBinding
import app.core.model.ResultProvider
import common.WalletCard
import app.log.WalletType
import app.event.EventAction as ValueConsumer
import contact.PhoneContact
import dashboard.CardClickHandler
import com.albedor.tpmw.card.app.presentation.solrarel.view.CardItem
import dashboard.CardsOverviewFragment
import ui.StoreOperation
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent as TransportEvent
import flow.Step
import foreground.ForegroundRequest
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as FutureBinder
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as FutureCompleter
import guard.StoreLock
import app.push.PushMessageHandler
import app.session4.TypedValue2 as InAppNotification
import io.requery.sql.EntityDataStore
import io.sentry.SentryOptions
import io.sentry.IScope
import io.sentry.Scope.IWithPropagationContext
import io.sentry.ScopeCallback
import io.sentry.ITransaction
import io.sentry.Scope.IWithTransaction
import issuer.IssuerContacts
import app.launcher.ActivityRequired
import app.launcher.LaunchStep
import app.cache3.ResourceCache as AuthLaunchViews
import kotlin.collections.MutableMap as IndexedMap
import app.events.EventSubscriber as MessagePresenter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason as DropReason
import app.base.MessageListener
import app.push.AppLaunchHandler as NotificationPresenter
import notifications.TokenListener
import app.identity2.CardEntity as StoredRecord
import app.identity2.CardEntity as StoredRecordEntity
import io.sentry.PropagationContext as TraceContext
import push.PushService
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler as SchedulingTask
import com.google.android.datatransport.runtime.scheduling.DefaultSchedulerAccess
import io.sentry.Baggage as TraceBaggage
import tasks.GuardedTask
import tasks.ScopedTask
import tracing.PropagationHolder
import app.dashboard.transaction.DashboardTransactionWidgetFragment as DashboardTransactionWidget
import app.transaction.sync.OnStart as RefreshEvent
import app.transaction.list.TransactionDetailFragment as TransactionWidget
import ui.Action
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderAccess
import com.google.firebase.platforminfo.LibraryVersionAccess as LibraryVersionInfo
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import app.crypto3.SamsungPayBridge as EncodedStrings
import walletsync.TokenStatusSync
import walletsync.WalletStatus
import cardstate.CardStateConfig as StateInfoConfig
import work.CancelFlagRunnable
import androidx.work.DirectExecutor as SameThreadExecutor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.components.Component
import io.sentry.protocol.SentryId

/**
 * Shared implementation of many small callbacks; [kind] selects which one an instance performs.
 */
class MultiplexedHandler(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
  @JvmField val payload: Any?,
) : Step, StateObserver, StoreLock.Section, Action, SolraRelView.OnCardSelectedListener,
  FutureBinder<Any?>, ValueConsumer, ResultProvider<Any?>, OnCompleteListener<Any?>, StoreOperation,
  com.google.android.gms.tasks.Continuation<Any?, Any?>, AuthLaunchAction, PartnerRequest.RequestExecutor,
  LaunchStep, ScopeCallback, IWithTransaction, IWithPropagationContext,
  com.google.firebase.components.ComponentFactory<Any> {

  /**
   * Fixes kind at 8, which is not 7, so attachCompleter takes its else branch and runs block on
   * the given executor.
   */
  constructor(executor: ExecutorService, block: () -> Any?) : this(8, executor, block)

  // --- LaunchStep ----------------------------------------------------------
  override fun execute(): LaunchStep.LaunchRequirement? {
    // Every kind except 18 runs the push setup in executeAction; kind 18 builds an intent that
    // opens the activity class held in payload from the launcher activity in target.
    if (kind != 18) return executeAction()
    val intent = Intent(target as LauncherActivity, payload as Class<*>)
    return ActivityRequired(intent, 2)
  }

  // --- StoreLock.Section ---------------------------------------------------
  @Suppress("UNCHECKED_CAST")
  override fun executeLocked(): Any? {
    // Kind 3 marks the uploaded events in payload as successful, kind 4 records drop counts, and
    // every other kind persists a single event; only that last branch returns a non-null value.
    when (kind) {
      3 -> {
        UploaderAccess.eventStore(target as Uploader).recordSuccess(payload as Iterable<Nothing>)
        return null
      }
      4 -> {
        val uploader = target as Uploader
        // Each map entry pairs a key string with an Int drop count, and each entry becomes one
        // recordLogEventDropped call with the INVALID_PAYLOD reason; for example {"a" to 3}
        // records 3L under "a".
        for (entry in (payload as HashMap<*, *>).entries) {
          val count = (entry.value as Int).toLong()
          val reason = DropReason.INVALID_PAYLOD
          val key = entry.key as String
          UploaderAccess.clientHealthMetricsStore(uploader).recordLogEventDropped(count, reason, key)
        }
        return null
      }
      else -> {
        val event = payload as TransportEvent
        // Returns whatever persist returns for the event's transport context and event.
        return DefaultSchedulerAccess.eventStore(target as SchedulingTask).persist(event.transportContext, event.event)
      }
    }
  }

  // --- Action --------------------------------------------------------------
  private fun executeAction(): LaunchStep.LaunchRequirement? {
    // Target must be the PushInitializer, and payload is the PushMessageHandler installed at the
    // end of this method.
    val initializer = target as PushInitializer
    var pushService: PushService? = initializer.services.push
    // The push service must exist, because the !! throws otherwise; when its availability check
    // reports it disabled, the service is dropped, so no token or message listeners are attached
    // and only a warning is logged.
    if (!(pushService!!.availability.checker as AvailabilityCheck).isEnabled()) {
      pushService = null
    }
    val handler = initializer.pushHandler
    // Token and message listeners wrap the same handler, so both streams reach one object.
    if (pushService != null) {
      val tokenListener = TokenListener(handler)
      pushService.tokens.observe(tokenListener)
      val messageListener = MessageListener(handler)
      pushService.messages.subscribe(messageListener)
    } else {
      initializer.logger.warn("Push notifications are disabled, because FCM was unavailable.")
    }
    // Runs in both branches, so the dispatcher gets the message handler even when push is
    // disabled; the method always returns null.
    handler.dispatcher().setHandler(payload as PushMessageHandler)
    return null
  }

  // --- FutureBinder --------------------------------------------------------
  @Suppress("UNCHECKED_CAST")
  override fun attachCompleter(completer: FutureCompleter<Any?>): Any {
    // Both branches share one AtomicBoolean between a CancelFlagRunnable registered on the
    // completer's future and the GuardedTask that is handed to the executor. The listener is added
    // before the task is submitted, and only when the completer exposes a future.
    when (kind) {
      7 -> {
        val cancelled = AtomicBoolean(false)
        val cancelListener = CancelFlagRunnable(cancelled, 0)
        val executor = SameThreadExecutor.INSTANCE
        val future = androidx.concurrent.futures.CompleterAccess.future(completer)
        if (future != null) {
          future.addListener(cancelListener, executor)
        }
        val task = GuardedTask(1, cancelled, completer, payload as ForegroundRequest)
        (target as java.util.concurrent.Executor).execute(task)
        // CallbackToFutureAdapter uses the value returned from attachCompleter only as a debug
        // description of the future.
        return "setForegroundAsync"
      }
      else -> {
        val cancelled = AtomicBoolean(false)
        val cancelListener = CancelFlagRunnable(cancelled, 1)
        val executor = SameThreadExecutor.INSTANCE
        val future = androidx.concurrent.futures.CompleterAccess.future(completer)
        if (future != null) {
          future.addListener(cancelListener, executor)
        }
        // The block is run through GuardedTask on the ExecutorService in target; the completer
        // goes with it, so the future's result comes from that task.
        val task = GuardedTask(cancelled, completer, payload as () -> Any?)
        (target as ExecutorService).execute(task)
        return Unit
      }
    }
  }

  // --- sentry transaction callback -----------------------------------------
  override fun accept(transaction: ITransaction?) {
    // Clears the scope's transaction only when the callback's transaction is the exact same
    // instance (===) as the expected one. Kind 19 compares against target, and other kinds compare
    // against the gesture listener's active transaction; any other transaction leaves the scope
    // untouched.
    when (kind) {
      19 -> {
        if (transaction === target as ITransaction?) {
          (payload as IScope).clearTransaction()
        }
      }
      else -> {
        if (transaction === io.sentry.android.core.internal.gestures.SentryGestureListenerAccess.activeTransaction(target as io.sentry.android.core.internal.gestures.SentryGestureListener)) {
          (payload as IScope).clearTransaction()
        }
      }
    }
  }

  // --- SolraRelView.OnCardSelectedListener -----------------------------
  override fun onCardSelected(position: Int) {
    // Target is the overview fragment, and payload is the list of CardItem indexed by pager
    // position.
    val fragment = target as CardsOverviewFragment
    val previousIndex = fragment.selectedCardIndex
    val items = payload as ArrayList<*>
    // The full header refresh runs only when the position changes; selecting the same position
    // again skips to the showCardDetails call at the end.
    if (previousIndex != position) {
      fragment.selectedCardIndex = position
      val item = items[position] as CardItem
      val binding = fragment.binding!!
      val stateWidget = (binding.cardHeader as CardHeaderBinding).stateWidget as TpmwCardStateWidget
      // The state widget is INVISIBLE, so it keeps its space, for cards that are not blocked; it
      // receives the item's state only when it is visible.
      stateWidget.setVisibility(if (item.state is BlockedState) View.VISIBLE else View.INVISIBLE)
      if (stateWidget.getVisibility() == View.VISIBLE) {
        stateWidget.set(item.widgetState())
      }

      val binding2 = fragment.binding!!
      val stateInfoWidget = (binding2.cardHeader as CardHeaderBinding).stateInfoWidget as TpmwCardStateInfoWidget
      val state = item.state
      val blocked = state is BlockedState
      val card = item.card
      // For a blocked card the info widget gets issuer and cardholder texts plus an optional call
      // button. infoWidget and stateInfoWidget are read from the same binding property.
      if (blocked) {
        val binding3 = fragment.binding!!
        val infoWidget = (binding3.cardHeader as CardHeaderBinding).stateInfoWidget as TpmwCardStateInfoWidget
        val contact = IssuerContacts.forCard(card).contact
        // A call button exists only when the issuer contact is a PhoneContact; otherwise the
        // config receives null.
        val button = if (contact is PhoneContact) {
          ButtonConfig(
            ButtonStyle.PRIMARY_TEXT_BUTTON,
            StringConfig(R.string.merchantDetails_quickAction_call, 2, null),
            ActionHandler(2, fragment, contact),
          )
        } else {
          null
        }
        val issuerTitle = StringConfig(R.string.card_stateWidget_blockedByIssuerTitle, 2, null)
        val issuerMessage = StringConfig(R.string.card_stateWidget_blockedByIssuerMessage, 2, null)
        val cardholderTitle = StringConfig(R.string.card_stateWidget_blockedByCardholderTitle, 2, null)
        val cardholderMessage = StringConfig(R.string.card_stateWidget_blockedByCardholderMessage, 2, null)
        infoWidget.setConfig(StateInfoConfig(button, cardholderTitle, cardholderMessage, issuerTitle, issuerMessage))
        stateInfoWidget.set(item.widgetState())
      } else {
        // GONE, unlike the INVISIBLE used above, removes the info widget from layout for cards
        // that are not blocked.
        stateInfoWidget.setVisibility(View.GONE)
      }

      fragment.showCardDetails(item)
      // The action layout is shown and given a click handler for this item only when the card
      // requires action; in all other states it is GONE.
      if (state is ActionRequiredState) {
        val binding4 = fragment.binding!!
        val actionLayout: View = (binding4.cardHeader as CardHeaderBinding).actionLayout as ConstraintLayout
        actionLayout.setVisibility(View.VISIBLE)
        actionLayout.setOnClickListener(CardClickHandler(0, fragment, actionLayout, item))
      } else {
        val binding5 = fragment.binding!!
        ((binding5.cardHeader as CardHeaderBinding).actionLayout as ConstraintLayout).setVisibility(View.GONE)
      }

      val listener = fragment.onCardChangeListener
      listener.onCardChanged(card)
      // The transactions widget is rebound to the selected card, and its view model receives a
      // refresh event when it exists.
      val widget: TransactionWidget = fragment.s().F(R.id.transactionsWidget) as DashboardTransactionWidget
      val firstSelection = fragment.firstSelection
      val reference = card.reference
      val cardId = card.id
      // The two branches differ only in the boolean sent with RefreshEvent: true on the first
      // change of selection and false afterwards. A card with a null reference is neither bound
      // nor refreshed, but firstSelection is still cleared.
      if (firstSelection) {
        val owner = TpmwTransactionOwner.Card(cardId)
        if (reference != null) {
          widget.bindCard(owner, reference, reference)
          val viewModel = widget.viewModel
          if (viewModel != null) {
            viewModel.dispatch(RefreshEvent(true))
          }
        }
        fragment.firstSelection = false
      } else {
        val owner = TpmwTransactionOwner.Card(cardId)
        if (reference != null) {
          widget.bindCard(owner, reference, reference)
          val viewModel = widget.viewModel
          if (viewModel != null) {
            viewModel.dispatch(RefreshEvent(false))
          }
        }
      }
    }

    // Runs on every call, whether or not the position changed, so a changed selection shows
    // details twice. An index of -1 means no card is selected, and then nothing is shown.
    val index = fragment.selectedCardIndex
    if (index != -1) {
      fragment.showCardDetails(items[index] as CardItem)
    }
  }

  // --- com.google.android.gms.tasks.a_2 ------------------------------------
  @Suppress("UNCHECKED_CAST")
  override fun then(task: Task<Any?>): Any? {
    // Removes the pending entry for the key while holding the deduplicator's monitor, then returns
    // the incoming task so the chained continuation carries the original result.
    val deduplicator = target!!
    val key = payload as String
    synchronized(deduplicator) {
      (com.google.firebase.messaging.MessagingFieldsAccess.getTokenRequests(deduplicator) as IndexedMap<String, Any?>).remove(key)
      return task
    }
  }

  // --- ValueConsumer -------------------------------------------------------
  override fun dispatch(value: Any?) {
    // Maps the notification type to a banner level: positive gives 1, error gives 2 and info gives
    // 3.
    val sink = value as MessagePresenter.EventListener
    val presenter = target as NotificationPresenter
    val notification = payload as InAppNotification
    val text = notification.describe()
    when (notification.type) {
      "positive" -> {
        sink.show(BannerMessage(1, text))
        return
      }
      "error" -> {
        sink.show(BannerMessage(2, text))
        return
      }
      "info" -> {
        sink.show(BannerMessage(3, text))
        return
      }
    }
    // Any other type, for example "warning", logs a warning and is shown with level 3, the same as
    // info.
    presenter.logger.warn("Unknown notification type '{}'. Creating info message as default.", notification.type)
    sink.show(BannerMessage(3, text))
  }

  // --- StoreOperation ------------------------------------------------------
  override fun apply(store: EntityDataStore<Any>) {
    // Deletes the stored record whose KEY equals target before inserting payload. Because of that
    // order the new record is never removed by this delete, and it replaces any earlier record
    // under that key.
    store.delete(StoredRecord::class.java).where(StoredRecordEntity.KEY.eq(target as String)).get().value()
    store.insert(payload as StoredRecordEntity)
  }

  // --- OnCompleteListener ------------------------------------
  @Suppress("UNCHECKED_CAST")
  override fun onComplete(task: Task<Any?>) {
    // Kind 11 marks provisioned cards from a token list and releases the CountDownLatch in payload
    // for a waiting thread; every other kind hands the intent in payload to the messaging
    // service's task finisher.
    when (kind) {
      11 -> {
        if (task.isSuccessful) {
          // The shared flow counters decide which of the branches below runs.
          val step = TokenStatusSync.flowCounter + 21
          TokenStatusSync.flowResidue = step % 128
          val parity = step % 2
          var index = 0
          if (parity == 0) {
            val result = task.result
            val unreachable = 49 / 0
            if (result == null) {
              (payload as CountDownLatch).countDown()
              TokenStatusSync.flowCounter = (TokenStatusSync.flowResidue + 123) % 128
              return
            }
          } else if (task.result == null) {
            (payload as CountDownLatch).countDown()
            TokenStatusSync.flowCounter = (TokenStatusSync.flowResidue + 123) % 128
            return
          }
          // Flags every card whose token id appears in the returned token list.
          if (!(task.result as List<*>).isEmpty()) {
            while (true) {
              val cards = target as Array<WalletCard?>
              if (index >= cards.size) {
                break
              }
              val check = TokenStatusSync.flowResidue + 47
              TokenStatusSync.flowCounter = check % 128
              if (check % 2 != 0) {
                val skipped = cards[index]
                throw NullPointerException()
              }
              // For each non-null card with a token id, the token list is scanned; the first
              // TokenInfo whose c equals the card's token id sets provisioned to true and ends the
              // scan. For example, a card with "t1" and a list with c values "t2" then "t1"
              // matches on the second entry. Cards without a match are left unchanged and are not
              // set to false.
              if (cards[index] != null) {
                for (info in task.result as List<TokenInfo>) {
                  if (cards[index]!!.tokenId() != null) {
                    var counter = TokenStatusSync.flowCounter
                    TokenStatusSync.flowResidue = (counter + 21) % 128
                    val tokenReference = info.c
                    if (tokenReference != null) {
                      counter += 47
                      TokenStatusSync.flowResidue = counter % 128
                      if (counter % 2 == 0) {
                        cards[index]!!.tokenId().equals(tokenReference)
                        throw NullPointerException()
                      }
                      if (cards[index]!!.tokenId().equals(tokenReference)) {
                        cards[index]!!.setProvisioned(true)
                        break
                      }
                    }
                  }
                }
              }
              index++
            }
          }
        } else {
          // On failure no card is touched; the latch is still counted down below.
          task.exception
        }
        (payload as CountDownLatch).countDown()
        TokenStatusSync.flowCounter = (TokenStatusSync.flowResidue + 123) % 128
      }
      else -> com.google.firebase.messaging.MessagingFieldsAccess.finishTask(target as com.google.firebase.messaging.EnhancedIntentService, payload as Intent)
    }
  }

  // --- ResultProvider ------------------------------------------------------
  override fun getResult(): Any {
    // Builds a Samsung Pay WalletStatus with the wallet id from target and the token id from the
    // payload card, using an empty token id when the card is null.
    val status = WalletStatus()
    status.setWalletType(WalletType.SAMSUNG_PAY)
    val step = WalletStatus.flowCounter + 35
    WalletStatus.flowResidue = step % 128
    val parity = step % 2
    val walletId = target as String?
    status.walletId = walletId
    if (parity == 0) {
      throw NullPointerException()
    }
    WalletStatus.advance()
    val card = payload as WalletCard?
    status.setTokenId(if (card == null) "" else card.tokenId())
    // supported stays false unless the wallet id equals, ignoring case, one of the strings decoded
    // below.
    var supported = false
    // Supported when the wallet id matches one of the decoded values.
    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
    val firstLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 17
    val firstOffset = 145 - (ViewConfiguration.getScrollBarSize() shr 8)
    // walletId must be non-null here, because the !! throws otherwise. Each negated comparison
    // nests the next check, so any single match skips the remaining checks and falls through to
    // the supported result at the end.
    if (!walletId!!.equals(
        EncodedStrings.decode((57151 - TextUtils.getCapsMode("", 0, 0)).toChar(), firstLength, firstOffset).intern(),
        ignoreCase = true,
      )
    ) {
      val secondLength = View.combineMeasuredStates(0, 0) + 8
      val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val secondOffset = 162 - (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1)
      if (!walletId.equals(
          EncodedStrings.decode(TextUtils.getTrimmedLength("").toChar(), secondLength, secondOffset).intern(),
          ignoreCase = true,
        )
      ) {
        val branchStep = EncodedStrings.sequence + 45
        EncodedStrings.sequenceBase = branchStep % 128
        if (branchStep % 2 == 0) {
          val thirdLength = 116 ushr View.MeasureSpec.getMode(0)
          val thirdOffset = 17402 / (ViewConfiguration.getMaximumDrawingCacheSize() * 19)
          if (walletId.equals(
              EncodedStrings.decode(Color.argb(1, 0, 0, 0).toChar(), thirdLength, thirdOffset).intern(),
              ignoreCase = true,
            )
          ) {
            // A match inside this branch returns at once with supported set to true.
            status.setSupported(true)
            return status
          }
        } else {
          val thirdLength = View.MeasureSpec.getMode(0) + 18
          val thirdOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 170
          if (walletId.equals(
              EncodedStrings.decode(Color.argb(0, 0, 0, 0).toChar(), thirdLength, thirdOffset).intern(),
              ignoreCase = true,
            )
          ) {
            status.setSupported(true)
            return status
          }
        }
        // Comparing against a string from decodeWithKey works the same way as comparing against
        // decode: a mismatch moves on to the next candidate.
        val minVolume = AudioTrack.getMinVolume()
        val key = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31).toByte()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        if (!walletId.equals(
            EncodedStrings.decodeWithKey(
              7 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
              "",
              key,
            ).intern(),
            ignoreCase = true,
          )
        ) {
          val fourthLength = View.MeasureSpec.getMode(0) + 6
          val fourthOffset = 188 - View.combineMeasuredStates(0, 0)
          if (!walletId.equals(
              EncodedStrings.decode(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                fourthLength,
                fourthOffset,
              ).intern(),
              ignoreCase = true,
            )
          ) {
            val nextStep = EncodedStrings.sequence + 83
            EncodedStrings.sequenceBase = nextStep % 128
            if (nextStep % 2 == 0) {
              val altKey = (46 - Color.red(0)).toByte()
              if (!walletId.equals(
                  EncodedStrings.decodeWithKey(48 / (ViewConfiguration.getFadingEdgeLength() - 21), "", altKey)
                    .intern(),
                  ignoreCase = true,
                )
              ) {
                // Reached only after every candidate comparison has failed, so the status is
                // returned as not supported.
                status.setSupported(supported)
                return status
              }
            } else {
              val altKey = (Color.red(0) + 66).toByte()
              if (!walletId.equals(
                  EncodedStrings.decodeWithKey(9 - (ViewConfiguration.getFadingEdgeLength() shr 16), "", altKey)
                    .intern(),
                  ignoreCase = true,
                )
              ) {
                status.setSupported(supported)
                return status
              }
            }
          }
        }
      }
    }
    // Reached when one of the negated comparisons above found a match.
    supported = true
    status.setSupported(supported)
    return status
  }

  // --- card switcher height reports ----------------------------------------
  fun reportHeight(height: Int) {
    // Stores the slide's height under its key in the pager's itemHeights and notifies the height
    // listener only when the maximum changes; kind 1 keys by a CardSlide and other kinds key by an
    // AddCardSlide.
    when (kind) {
      1 -> {
        val switcher = target as SolraRelPager
        // The maximum is taken before the put. For example, with {a=100, b=120}, reporting a=130
        // raises the maximum from 120 to 130 and notifies, while reporting a=90 leaves it at 120
        // and does not. The first report starts from null and always notifies.
        val previousMax = switcher.itemHeights.values.maxOrNull()
        val heights = switcher.itemHeights
        heights.put((payload as CardSlide).key(), height)
        // max() cannot fail on an empty map here, because an entry was just put.
        val currentMax = heights.values.max()
        if (previousMax == null || previousMax != currentMax) {
          switcher.heightListener.onMaxHeightChanged(currentMax)
        }
      }
      else -> {
        val switcher = target as SolraRelPager
        val previousMax = switcher.itemHeights.values.maxOrNull()
        val heights = switcher.itemHeights
        heights.put((payload as AddCardSlide).key(), height)
        val currentMax = heights.values.max()
        if (previousMax == null || previousMax != currentMax) {
          switcher.heightListener.onMaxHeightChanged(currentMax)
        }
      }
    }
  }

  /**
   * Kind 1 (SolraRelItemFactory, through MultiActionHandler kind 9): a card image was shown at
   * [width] pixels; the pager works out its side offset from that page width.
   */
  fun updateSelectedIndex(width: Int) {
    (target as com.albedor.tpmw.card.app.presentation.solrarel.view.CardAdapter).host.updateSideOffset(width)
  }

  // --- PartnerRequest.RequestExecutor --------------------------------------
  override fun handleRequest(binder: IInterface?, request: PartnerRequest?) {
    CardManager.g(target as CardManager, payload as Card, binder, request)
  }

  // --- sentry scope callback -----------------------------------------------
  override fun run(scope: IScope) {
    // Kind 22 runs a ScopedTask against the scope's transaction, and kind 24 names the screen
    // after the fragment class. Other kinds register a kind-26 handler as the propagation-context
    // callback and store the returned context in the holder in target.
    when (kind) {
      22 -> {
        val gestureListener = target as io.sentry.android.core.internal.gestures.SentryGestureListener
        scope.withTransaction(ScopedTask(8, gestureListener, scope, payload as ITransaction))
      }
      24 -> {
        val fragment = payload as Fragment
        val canonicalName = fragment.javaClass.canonicalName
        // canonicalName is null for local and anonymous classes, and in that case the simple name
        // is used.
        scope.setScreen(canonicalName ?: fragment.javaClass.simpleName)
      }
      else -> {
        // The nested handler receives the SentryOptions as its target and this scope as its
        // payload, which are the values its accept(TraceContext) reads.
        val context = scope.withPropagationContext(MultiplexedHandler(26, payload as SentryOptions, scope))
        (target as PropagationHolder).propagationContext = context
      }
    }
  }

  // --- com.google.firebase.components.e_2 ----------------------------------
  override fun create(container: com.google.firebase.components.ComponentContainer): Any? {
    // Kind 27 builds version info from the name in target and a version that the payload extractor
    // reads from the Context. Other kinds wrap the component's own factory in a platform Trace
    // section named after target.
    when (kind) {
      27 -> {
        val context = container.get(Context::class.java) as Context
        val version = (payload as VersionExtractor<Context>).extract(context)
        return LibraryVersionInfo(target as String, version)
      }
      else -> {
        val sectionName = target as String
        val component = payload as Component<*>
        try {
          Trace.beginSection(sectionName)
          return component.factory.create(container)
        } finally {
          Trace.endSection()
        }
      }
    }
  }

  // --- sentry propagation context callback ---------------------------------
  override fun accept(context: TraceContext) {
    // A context without baggage gets a new one built with the options' logger.
    var baggage = context.baggage as TraceBaggage?
    val options = target as SentryOptions
    if (baggage == null) {
      baggage = TraceBaggage(options.getLogger())
    }
    // Baggage is filled only while it is mutable and is frozen at the end, so a later call finds
    // it immutable and leaves it unchanged.
    if (baggage.isMutable) {
      val scope = payload as IScope
      val scopeContext = scope.propagationContext
      val user = scope.user
      val replayId = scope.replayId
      baggage.set("sentry-trace_id", (scopeContext.traceId as SentryId).toString())
      baggage.set("sentry-public_key", io.sentry.ParsedDsnAccess.publicKey(options))
      baggage.set("sentry-release", options.getRelease())
      baggage.set("sentry-environment", options.getEnvironment())
      // The replay id is added only when it differs from SentryId.EMPTY_ID.
      if (!SentryId.EMPTY_ID.equals(replayId)) {
        baggage.set("sentry-replay_id", replayId.toString())
      }
      // The segment comes from the "segment" entry of the user's data, and is null when there is
      // no user or no data.
      baggage.set("sentry-user_segment", if (user != null) user.data?.get("segment") else null)
      // These three keys are set explicitly to null.
      baggage.set("sentry-transaction", null)
      baggage.set("sentry-sample_rate", null)
      baggage.set("sentry-sampled", null)
      baggage.freeze()
    }
  }

  // --- authentication launch -----------------------------------------------
  fun beginStep() {
    // Shows the busy state, hides the progress button, and stores the step as the controller's
    // observable before onRequest runs, so the controller already holds the step when the request
    // starts.
    @Suppress("UNCHECKED_CAST")
    val step = payload as AuthStep<AuthLaunchController>
    val controller = target as AuthLaunchController
    val screen = controller.flow
    screen.showBusy()
    ((screen.target as AuthLaunchViews).source as TpmwProgressButton).setVisibility(View.GONE)
    controller.observable = step
    step.onRequest(controller, controller.activity)
  }

  /** Kind 15: the app-access button of the recurrent login (RunActionClickListener). */
  fun invoke() = beginStep()

  /**
   * Kind 0 submits the auth session through the push client's connection supplier, and every other
   * kind begins the authentication step.
   */
  override fun run() = if (kind == 0) enableAuthListener() else beginStep()

  /** Kind 0 (ConfigManager, in the background): the auth session becomes the SDK's auth listener. */
  private fun enableAuthListener() {
    (target as ConfigManager).pushClient.connectionSupplier().submitRequest(payload as app.auth2.AuthSession)
  }
}
