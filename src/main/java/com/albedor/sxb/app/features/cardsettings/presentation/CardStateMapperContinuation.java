/*
 * Maps one CardSyncState to the card screen state for a fixed owner; the flow provider's default
 * branch applies it through mapLatest. States that carry no card list give a NotLoadedCardState
 * wrapping a reason. A synced list gives a LoadedCardState when a card matches the owner, and
 * otherwise NotLoaded with CardNotFoundState. create copies the lambda with the incoming state in
 * value, invoke runs that copy directly, and the body never suspends.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import java.util.Iterator;

import app.cards.state.CardSyncState;
import app.cards.state.Idle;
import app.cards.state.LoadingFailed;
import app.cards.state.NotSynced;
import app.cards.state.Synced;
import app.error.ApiException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import session.SessionRequest;
import app.peldario.settings.Card2;
import kotlin.NoWhenBranchMatchedException;

public final class CardStateMapperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * Set by create to the incoming sync state and cast back in invokeSuspend.
   */
  public Object value;
  public final Card2 owner;

  public CardStateMapperContinuation(
      Card2 owner,
      Continuation continuation) {
    super(2, continuation);
    this.owner = owner;
  }

  @Override
  public final Object invoke(
      Object p1,
      Object p2) {
    CardSyncState cardsSyncState = (CardSyncState) p1;
    final Continuation continuation = (Continuation) p2;
    CardStateMapperContinuation cardStateMapper =
        (CardStateMapperContinuation) create(cardsSyncState, continuation);
    return cardStateMapper.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(
      Object p1,
      Continuation continuation) {
    CardStateMapperContinuation cardStateMapper = new CardStateMapperContinuation(this.owner, continuation);
    cardStateMapper.value = p1;
    return cardStateMapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    CardSyncState syncState = (CardSyncState) value;
    GooglePayCard googlePayCardInstance = GooglePayCard.instance;
    LoadingFailedState2 loadingFailedState;
    // Idle maps to NotLoaded wrapping GooglePayCard.instance, the same result as NotSynced with no
    // stored exception.
    if (syncState instanceof Idle) {
      return new NotLoadedCardState(googlePayCardInstance);

    } else if (syncState instanceof LoadingFailed) {
      loadingFailedState = new LoadingFailedState2(((LoadingFailed) syncState).exception);

      return new NotLoadedCardState(loadingFailedState);

    } else if (syncState instanceof NotSynced) {
      ApiException lastSyncTryException = ((NotSynced) syncState).lastSyncTryException;
      if (lastSyncTryException != null) {

        return new NotLoadedCardState(new LoadingFailedState2(lastSyncTryException));
      } else {

        return new NotLoadedCardState(googlePayCardInstance);
      }

    } else if (syncState instanceof Synced) {
      Iterator it = ((Synced) syncState).cards.iterator();

      // First card whose name matches the owner's id, or null when none does.
      Object expected$iv = null;
      while (it.hasNext()) {
        Object next = it.next();

        SessionRequest it2 = (SessionRequest) next;
        // The search stops at the first match, so later cards with the same name are ignored.
        if (it2.name.equals(this.owner.id)) {
          expected$iv = next;
          break;
        }
      }

      SessionRequest card2 = (SessionRequest) expected$iv;
      return card2 == null
          ? new NotLoadedCardState(CardNotFoundState.instance)
          : new LoadedCardState(card2, this.owner);

    } else {
      // Any other CardSyncState subtype throws, so a new one needs its own branch.
      throw new NoWhenBranchMatchedException();
    }
  }
}
