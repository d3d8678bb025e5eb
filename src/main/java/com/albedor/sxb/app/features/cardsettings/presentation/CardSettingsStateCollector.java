/*
 * Coroutine body that handles each RemoteSettingsRefresh emitted by the settings refresh flow. It
 * drives the activity's swipe-to-refresh indicator and reports refresh errors. create makes a copy
 * holding the emitted value in L$0, and invoke runs that copy at once. The body never suspends, so
 * each value is fully handled within one invoke call.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlinx.coroutines.Job;
import app.account.RefreshError;
import app.account.RefreshState;
import app.account.InfoListener;
import app.account.RemoteSettingsRefresh;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.error.ApiException;
import app.error.handling.ErrorDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import factories.ErrorDispatchers;
import app.security.push.ProcessingHandler;
import kotlin.NoWhenBranchMatchedException;

public final class CardSettingsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final SxbCardSettingsActivity activity;

  /**
   * Set by create to the emitted value and read by invokeSuspend as a RemoteSettingsRefresh.
   */
  public Object L$0;

  @Override
  public final Object invokeSuspend(Object result) {
    Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    RemoteSettingsRefresh data = (RemoteSettingsRefresh) this.L$0;
    InfoListener refreshState = data.state;
    // Before the spinner is shown, any running refreshJob is cancelled so an older job does not
    // overlap the new load; a null job means there is nothing to cancel.
    if (refreshState.equals(RefreshState.loading)) {
      final Job job = activity.refreshJob;
      if (job != null) {
        job.cancel(null);
      }

      ProcessingHandler binding = activity.binding;
      // The binding's source must be a SwipeRefreshLayout or this cast throws.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.source;
      swipeRefreshLayout.setRefreshing(true);

    } else if (refreshState instanceof RefreshError) {
      SxbCardSettingsActivity.stopRefreshing(activity);
      final ErrorDispatcher errorDispatcher = ErrorDispatchers.buildClient(activity);
      final ApiException apiException = ((RefreshError) refreshState).refreshException;
      errorDispatcher.dispatch(apiException);

      activity.getViewModel().handleEvent(new OnRefreshErrorShownEvent(apiException));

    } else if (refreshState.equals(RefreshState.idle)) {
      SxbCardSettingsActivity.stopRefreshing(activity);
    } else {
      // Any other state throws, so a new refresh state type needs a branch here.
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(
      Object p1,
      Object p2) {
    RemoteSettingsRefresh remoteSettingsRefresh = (RemoteSettingsRefresh) p1;
    final Continuation continuation = (Continuation) p2;
    CardSettingsStateCollector cardSettingsStateCollector = (CardSettingsStateCollector) create(
        remoteSettingsRefresh,
        continuation);
    // The value returned by invokeSuspend is discarded and Unit is always returned.
    cardSettingsStateCollector.invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    CardSettingsStateCollector cardSettingsStateCollector =
        new CardSettingsStateCollector(this.activity, continuation);
    cardSettingsStateCollector.L$0 = value;
    return cardSettingsStateCollector;
  }

  public CardSettingsStateCollector(
      SxbCardSettingsActivity sxbCardSettingsActivity,
      Continuation continuation) {
    super(
        2, continuation);
    this.activity = sxbCardSettingsActivity;
  }

}
