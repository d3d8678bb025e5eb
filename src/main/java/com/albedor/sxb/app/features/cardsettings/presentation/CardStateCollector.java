/*
 * Reacts to each remote settings refresh status on the old card settings activity. Loading shows
 * the swipe-refresh spinner and idle hides it. An error hides the spinner, shows the error through
 * the activity's error dispatcher, then tells the screen's view model that the error was shown.
 * Any other status throws NoWhenBranchMatchedException.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelKt;

import app.account.RefreshError;
import app.account.RefreshState;
import app.account.InfoListener;
import app.account.RemoteSettingsRefresh;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import app.error.handling.ErrorDispatcher;
import app.error.ApiException;
import factories.ErrorDispatchers;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;

public final class CardStateCollector extends SuspendLambda implements BinaryFunction {
    public Object state;
    public final SxbOldCardSettingsActivity activity;

    public CardStateCollector(SxbOldCardSettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        // Runs synchronously: a fresh instance holding the refresh value is created, and its body
        // is called with Unit.
        CardStateCollector cardStateCollector = (CardStateCollector) create((RemoteSettingsRefresh) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cardStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        CardStateCollector cardStateCollector = new CardStateCollector(this.activity, continuation);
        cardStateCollector.state = state;
        return cardStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwIfFailed(obj);
        InfoListener status = ((RemoteSettingsRefresh) this.state).state;
        // Loading and idle (finished) are matched by equals. Error statuses are matched by type, since
        // each carries its own exception.
        boolean isLoading = status.equals(RefreshState.loading);
        SxbOldCardSettingsActivity activity = this.activity;
        if (isLoading) {
            // Cancels any job kept in refreshJob before turning the spinner on, the same steps the
            // renderer takes for its loading effect.
            Job refreshJob = activity.refreshJob;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            activity.getBinding().swipeRefresh.setRefreshing(true);
        } else if (status instanceof RefreshError) {
            SxbOldCardSettingsActivity.stopRefreshing(activity);
            ErrorDispatcher errorDispatcher = ErrorDispatchers.buildClient(activity);
            ApiException error = ((RefreshError) status).refreshException;
            errorDispatcher.dispatch(error);
            // The view model comes from the activity's lazy dependency. If nothing has read it
            // before, the first error forces it to be created.
            CardSettingsViewModel2 viewModel = (CardSettingsViewModel2) ((Lazy) activity.lazyDependency).getValue();
            OnRefreshErrorShownAction action = new OnRefreshErrorShownAction(error);
            // The acknowledgement is launched on the view model's own scope, so it outlives this
            // block. It is sent only after dispatch, so the view model hears of the error after it
            // has been shown.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CardSettingsIntentHandler(action, viewModel, null));
        } else {
            // Idle is the only known status left at this point. A status object that is not
            // loading, not an error and not idle fails here.
            if (!status.equals(RefreshState.idle)) {
                throw new NoWhenBranchMatchedException();
            }
            SxbOldCardSettingsActivity.stopRefreshing(activity);
        }
        return Unit.INSTANCE;
    }
}
