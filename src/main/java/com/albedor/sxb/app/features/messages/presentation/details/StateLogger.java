/*
 * Coroutine body run for each DetailsUiState value: invoke uses create to bind a fresh instance to
 * the value, runs invokeSuspend at once and returns Unit. The body rethrows a failed resume
 * result, calls the state's toString and reads the view model's logger, then finishes with Unit.
 * It never suspends and changes no shared state.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The UI state handed to create, read once by invokeSuspend.
    */
   public Object state;
   public final MessageDetailsViewModel viewModel;

   public StateLogger(MessageDetailsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StateLogger lambda = (StateLogger) create((DetailsUiState) value, (Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object state, Continuation continuation) {
      StateLogger lambda = new StateLogger(viewModel, continuation);
      lambda.state = state;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      DetailsUiState state = (DetailsUiState) this.state;
      Logger logger = viewModel.logger;
      // A null state would throw NullPointerException here.
      state.toString();
      logger.getClass();
      return kotlin.Unit.INSTANCE;
   }
}
