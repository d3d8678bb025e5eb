/*
 * Implements the card settings repository over a set of loaders, listeners and updaters, running
 * suspending work on the IO dispatcher. Reads go through one callback-based settings flow per card
 * owner, cached in ownerFlows. observeCards, observeUpdates and observeToggles map that flow
 * through a BooleanStateLoader, AmountStateLoader or TextStateLoader for the requested setting.
 * loadCards, refreshSettings, updateCard and saveSettings each run an effect object inside
 * withContext on that dispatcher. Three of the four shared flows are exposed per owner through
 * OwnerFlow, each with its own id.
 */
package app.cardsettings.state;

import app.cardsettings.CardSettingsRepository;

import app.account.CardAction;
import app.account.OnSetNewValue;
import app.account.WalletInfoListener;
import app.account.RemoteSettingCommand;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.flow.MutableSharedFlow;

import app.googlepay.GooglePayFlowTransform;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;


import app.remote.settings.RemoteSettingsId;

import kotlinx.coroutines.Dispatchers;


import app.peldario.settings.BooleanUpdater;
import app.peldario.settings.Card2;
import app.peldario.settings.CardEvents;
import app.peldario.settings.CardListener;
import app.peldario.settings.RangeUpdater;
import app.peldario.settings.SettingsLoader;
import app.peldario.settings.StringUpdater;

public final class CardSettingsRepositoryImpl implements CardSettingsRepository {

  public final SettingsLoader localStore;
  public final CardListener remoteStore;
  public final CardEvents ownerStore;
  public final BooleanUpdater snapshotStore;
  public final StringUpdater cardStore;
  public final RangeUpdater settingsStore;

  public final CoroutineDispatcher dispatcher;

  /**
   * Keyed by Card2 owner. Only put is called on it here, so each owner's flow stays cached as long
   * as the repository lives.
   */
  public final LinkedHashMap ownerFlows;

  public final MutableSharedFlow ownerFlow;
  public final MutableSharedFlow textFlow;
  public final MutableSharedFlow booleanFlow;
  public final MutableSharedFlow amountFlow;

  public CardSettingsRepositoryImpl(SettingsLoader localStore, CardListener remoteStore, CardEvents ownerStore, BooleanUpdater snapshotStore, StringUpdater cardStore, RangeUpdater settingsStore) {
    Dispatchers ioDispatcher = Dispatchers.INSTANCE;
    CoroutineDispatcher ioScheduler = Dispatchers.getIO();
    Intrinsics.checkNotNullParameter(ioScheduler, "ioDispatcher");
    this.localStore = localStore;
    this.remoteStore = remoteStore;
    this.ownerStore = ownerStore;
    this.snapshotStore = snapshotStore;
    this.cardStore = cardStore;
    this.settingsStore = settingsStore;
    this.dispatcher = ioScheduler;
    this.ownerFlows = new LinkedHashMap<>();
    // Zero replay and zero extra buffer with SUSPEND mean an emit waits until every current
    // subscriber has taken the value. With no subscribers the value is dropped, and a subscriber
    // that joins later sees nothing emitted before it.
    this.ownerFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    this.textFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    this.booleanFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    this.amountFlow = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
  }

  @Override
  public final Object loadCards(OnSetNewValue param, ContinuationImpl param2) {
    ScanCancelEffect effect = new ScanCancelEffect(param, this, null);
    // withContext moves the effect onto the IO dispatcher. If the effect suspends,
    // COROUTINE_SUSPENDED is passed up so the caller's state machine resumes later; otherwise the
    // call completes with Unit.
    Object result = BuildersKt.withContext(this.dispatcher, effect, param2);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Flow observeCards(RemoteSettingsId param) {
    // A buffer of 1 with SUSPEND lets the mapper run one snapshot ahead of a slow collector before
    // upstream has to wait.
    return FlowKt.buffer(FlowKt.map(this.sharedOwnerFlow(param.owner), new BooleanStateLoader(param, null)), 1, BufferOverflow.SUSPEND);
  }

  @Override
  public final OwnerFlow getCardsState(Card2 param) {
    Intrinsics.checkNotNullParameter(param, "owner");
    MutableSharedFlow flow = this.booleanFlow;
    // Id 1 makes OwnerFlow wrap collectors in FilterFlowCollector variant 2; the other getters
    // pass 0 and 2.
    return new OwnerFlow(flow, param, 1);
  }

  @Override
  public final Object refreshSettings(WalletInfoListener param, SuspendLambda param2) {
    ScanTimeoutEffect effect = new ScanTimeoutEffect(param, this, null);
    Object result = BuildersKt.withContext(this.dispatcher, effect, param2);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object updateCard(CardAction param, SuspendLambda param2) {
    ScanFailureEffect effect = new ScanFailureEffect(param, this, null);
    Object result = BuildersKt.withContext(this.dispatcher, effect, param2);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Flow observeUpdates(RemoteSettingsId param) {
    return FlowKt.buffer(FlowKt.map(this.sharedOwnerFlow(param.owner), new AmountStateLoader(param, null)), 1, BufferOverflow.SUSPEND);
  }

  @Override
  public final OwnerFlow getSettingsState(Card2 param) {
    Intrinsics.checkNotNullParameter(param, "owner");
    MutableSharedFlow flow = this.ownerFlow;
    return new OwnerFlow(flow, param, 2);
  }

  @Override
  public final Object saveSettings(RemoteSettingCommand param, ContinuationImpl param2) {
    ScanErrorEffect effect = new ScanErrorEffect(param, this, null);
    Object result = BuildersKt.withContext(this.dispatcher, effect, param2);
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Flow observeSettings(Card2 param) {
    Intrinsics.checkNotNullParameter(param, "owner");
    ScanBindEffect effect = new ScanBindEffect(this, param, null);
    // transformLatest cancels the transform still running for the previous callback event when a
    // new one arrives, so only the newest event is being processed.
    return FlowKt.buffer(FlowKt.transformLatest(FlowKt.callbackFlow(effect), new GooglePayFlowTransform(null, this, param, 1)), 1, BufferOverflow.SUSPEND);
  }

  @Override
  public final OwnerFlow getToggleState(Card2 param) {
    Intrinsics.checkNotNullParameter(param, "owner");
    MutableSharedFlow flow = this.textFlow;
    return new OwnerFlow(flow, param, 0);
  }

  @Override
  public final Flow observeToggles(RemoteSettingsId param) {
    return FlowKt.buffer(FlowKt.map(this.sharedOwnerFlow(param.owner), new TextStateLoader(param, null)), 1, BufferOverflow.SUSPEND);
  }

  // One settings flow per owner, created on first request and reused afterwards.
  public final synchronized Flow sharedOwnerFlow(Card2 param) {
    // A cache hit returns the same Flow object. synchronized stops two concurrent first requests
    // for one owner from creating and storing two different flows.
    Flow cached = (Flow) this.ownerFlows.get(param);
    if (cached != null) {
      return cached;
    }
    ScanStartEffect effect = new ScanStartEffect(this, param, null);
    // flowOn runs the callback registration upstream on the IO dispatcher while collectors keep
    // their own context. callbackFlow is cold, so each collector starts its own registration.
    Flow result = FlowKt.flowOn(FlowKt.callbackFlow(effect), this.dispatcher);
    this.ownerFlows.put(param, result);
    return result;
  }
}
