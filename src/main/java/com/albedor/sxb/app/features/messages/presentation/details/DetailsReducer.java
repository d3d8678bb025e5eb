/*
 * Reducer that maps three inputs (the current action, the message load state and the card
 * metadata) to one UI state object. invoke builds a new reducer for each call, stores the three
 * values in its fields and runs invokeSuspend directly, so nothing carries over between calls. The
 * load state is checked first. Only a ready message looks at the action, and only a completed
 * action looks at its result type.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Combines the current action, the message load state and the card metadata into the UI state.
 */
public final class DetailsReducer extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   /**
    * Inputs for one reduction, written by invoke just before invokeSuspend reads them.
    */
   public Object action;
   public AnnotatedDetailsMarker state;
   public CardMetadata cardMetadata;
   public final MessageDetailsViewModel viewModel;

   public DetailsReducer(MessageDetailsViewModel viewModel, Continuation continuation) {
      super(4, continuation);
      this.viewModel = viewModel;
   }

   /**
    * The casts throw ClassCastException if the combined values are not of these types.
    */
   @Override
   public final Object invoke(Object action, Object state, Object cardMetadata, Object completion) {
      ActionHolder actionHolder = (ActionHolder) action;
      AnnotatedDetailsMarker marker = (AnnotatedDetailsMarker) state;
      CardMetadata metadata = (CardMetadata) cardMetadata;
      Continuation continuation = (Continuation) completion;
      DetailsReducer reducer = new DetailsReducer(this.viewModel, continuation);
      reducer.action = actionHolder;
      reducer.state = marker;
      reducer.cardMetadata = metadata;
      return reducer.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ActionHolder action = (ActionHolder) this.action;
      AnnotatedDetailsMarker state = this.state;
      CardMetadata cardMetadata = this.cardMetadata;
      Object uiState;
      // A load state equal to MessageNoOpAction.INSTANCE yields
      // DetailsReducer_mapToUiState.INSTANCE whatever the action is.
      if (Intrinsics.areEqual(state, MessageNoOpAction.INSTANCE)) {
         uiState = DetailsReducer_mapToUiState.INSTANCE;
      } else if (state instanceof ErrorState) {
         uiState = new MessageItemLoadError(((ErrorState) state).tpmwException);
      } else {
         // Any other load state throws NoWhenBranchMatchedException. The action and result checks
         // below do the same, so each new subtype needs its own branch here.
         if (!(state instanceof ReadyState)) {
            throw new NoWhenBranchMatchedException();
         }
         // Base64Codec.INSTANCE as the action means the details are built with no action passed.
         boolean idle = Intrinsics.areEqual(action, Base64Codec.INSTANCE);
         MessageDetailsViewModel viewModel = this.viewModel;
         if (idle) {
            uiState = MessageDetailsViewModel.createMessageDetails(viewModel, ((ReadyState) state).messageItem, cardMetadata, null);
         } else if (action instanceof ViewState) {
            // A ViewState passes its wrapped action on to createMessageDetails along with the
            // message and card metadata.
            uiState = MessageDetailsViewModel.createMessageDetails(viewModel, ((ReadyState) state).messageItem, cardMetadata, ((ViewState) action).action);
         } else {
            if (!(action instanceof ReadyCallback)) {
               throw new NoWhenBranchMatchedException();
            }
            // Each result type maps to its own loaded state. For example, a ReportFraudCaseAction
            // gives a BufferOwner holding its phone number, while ReportNotFraudCaseAction gives
            // the shared KeyManager.INSTANCE.
            ActionHolder.SecondAction completed = ((ReadyCallback) action).result;
            if (completed instanceof ReportFraudCaseAction) {
               uiState = new BufferOwner(((ReportFraudCaseAction) completed).phoneNumber);
            } else if (completed instanceof ReportNotFraudCaseAction) {
               uiState = KeyManager.INSTANCE;
            } else if (completed instanceof CaseAlreadyHandledAction) {
               uiState = new Exported(((CaseAlreadyHandledAction) completed).phoneNumber);
            } else {
               if (!(completed instanceof CaseFeedbackExpiredAction)) {
                  throw new NoWhenBranchMatchedException();
               }
               uiState = new ConfirmClickListener(((CaseFeedbackExpiredAction) completed).phoneNumber);
            }
         }
      }
      return uiState;
   }
}
