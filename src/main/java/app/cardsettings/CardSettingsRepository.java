package app.cardsettings;

import app.account.CardAction;
import app.account.OnSetNewValue;
import app.account.RemoteSettingCommand;
import app.peldario.settings.Card2;
import app.remote.settings.RemoteSettingsId;
import app.account.WalletInfoListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import app.cardsettings.state.OwnerFlow;

/**
 * The remote card settings of the cards (owners): their loading, refresh, updates and saves, and
 * flows of their states. The suspending operations take their continuation last. Made by
 * CardSettingsRepositoryImpl; registered in Koin under this type.
 */
public interface CardSettingsRepository {

  Object loadCards(OnSetNewValue command, ContinuationImpl continuation);
  /** loadCards for Kotlin callers, which can't name ContinuationImpl (ResultHolder.setAllowedRegion): saves the string setting, resumes the caller. */
  default Object saveValue(OnSetNewValue command, Continuation<? super Unit> continuation) {
    return loadCards(command, new ContinuationImpl((Continuation<Object>) continuation) {
      @Override
      protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
      }
    });
  }

  Flow observeCards(RemoteSettingsId id);

  OwnerFlow getCardsState(Card2 card);

  Object refreshSettings(WalletInfoListener command, SuspendLambda continuation);

  Object updateCard(CardAction command, SuspendLambda continuation);

  /** updateCard for Kotlin callers: switches a remote setting on or off (CardSettingsEventHandler). */
  default Object execute(CardAction action, Continuation<? super Unit> continuation) {
    return updateCard(action, new SuspendLambda(1, (Continuation<Object>) continuation) {
      @Override
      protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
      }
    });
  }

  Flow observeUpdates(RemoteSettingsId id);

  OwnerFlow getSettingsState(Card2 card);

  Object saveSettings(RemoteSettingCommand command, ContinuationImpl continuation);

  /** saveSettings for Kotlin callers, which can't name ContinuationImpl: resumes the caller. */
  default Object saveSettings(RemoteSettingCommand command, Continuation<? super Unit> continuation) {
    return saveSettings(command, new ContinuationImpl((Continuation<Object>) continuation) {
      @Override
      protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
      }
    });
  }

  Flow observeSettings(Card2 card);

  OwnerFlow getToggleState(Card2 card);

  Flow observeToggles(RemoteSettingsId id);
}
