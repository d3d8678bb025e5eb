/*
 * Coroutine body run once per message load state: it takes the card id out of a ready fraud
 * message and writes it into the view model's fraudHitState flow. invoke uses create to make a
 * fresh copy bound to the incoming state and runs it at once, so each new state replaces the flow
 * value.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import com.albedor.sxb.app.features.fraudmanagement.domain.model.FraudMetaData;
import com.albedor.sxb.app.features.messages.presentation.SxbFraudCustomMessageData;
import com.albedor.tpmw.messages.presentation.CustomMessageData;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Publishes the card id of a loaded fraud message, or null when there is none.
 */
public final class CardIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The load state this instance handles, set by create before invokeSuspend reads it.
    */
   public Object state;
   public final MessageDetailsViewModel viewModel;

   public CardIdLoader(MessageDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   /**
    * Runs the body synchronously and returns Unit no matter what invokeSuspend returned.
    */
   @Override
   public final Object invoke(Object value, Object completion) {
      CardIdLoader loader = (CardIdLoader) create((AnnotatedDetailsMarker) value, (Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      CardIdLoader loader = new CardIdLoader(viewModel, continuation);
      loader.state = state;
      return loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, before any state is read.
      ResultKt.throwOnFailure(result);
      AnnotatedDetailsMarker state = (AnnotatedDetailsMarker) this.state;
      MutableStateFlow cardIdFlow = viewModel.fraudHitState;
      boolean ready = state instanceof ReadyState;
      // Starts as null, so a state that is not ready, a message that is not a fraud message, or
      // missing metadata all publish null and clear any earlier card id.
      String cardId = null;
      ReadyState readyState;
      if (ready) {
         readyState = (ReadyState) state;
      } else {
         readyState = null;
      }
      if (readyState != null) {
         CustomMessageData customData = readyState.messageItem.getCustomMessageData();
         SxbFraudCustomMessageData data;
         if (customData instanceof SxbFraudCustomMessageData) {
            data = (SxbFraudCustomMessageData) customData;
         } else {
            data = null;
         }
         if (data != null) {
            FraudMetaData metaData = data.fraudMetaData;
            if (metaData != null) {
               cardId = metaData.getCardId();
            }
         }
      }
      // Written on every call, including the null case.
      cardIdFlow.setValue(cardId);
      return kotlin.Unit.INSTANCE;
   }
}
