/*
 * Coroutine body run once per LogoutStateBase emitted for the logout activity. invoke2 calls
 * create, which makes a fresh collector holding the activity and that state, then runs
 * invokeSuspend on it, so state is never shared between emissions. invokeSuspend maps the state
 * onto the screen: idle hides the progress bar, loading shows it, error hides it and restarts the
 * app, finished closes the activity with a custom transition.
 */
package app.logout4;

import android.view.View;
import app.utils.AppUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity;

import app.databinding.LogoutBinding;

import java.util.Objects;

import kotlin.coroutines.Continuation;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

public final class LogoutStateCollector extends SuspendLambda implements BinaryFunction {
    public final SxbLogoutActivity activity;
    /**
     * Set only by create, before invokeSuspend reads it.
     */
    public Object state;

    public LogoutStateCollector(SxbLogoutActivity sxbLogoutActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbLogoutActivity;
    }

    @Override
    public final Object invoke2(Object logoutState, Object continuation) {
        // The state argument must be a LogoutStateBase or the cast throws ClassCastException.
        return ((LogoutStateCollector) create((LogoutStateBase) logoutState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LogoutStateCollector logoutStateCollector = new LogoutStateCollector(this.activity, continuation);
        logoutStateCollector.state = obj;
        return logoutStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(result);
        // A null state matches no branch below, since Objects.equals(null, x) is false for these
        // singletons, and ends in NoWhenBranchMatchedException.
        LogoutStateBase state = (LogoutStateBase) this.state;
        if (Objects.equals(state, LogoutState.idle)) {
            LogoutBinding logoutBinding = this.activity.binding;
            // GONE: the bar is hidden and takes no layout space.
            logoutBinding.progressBar.setVisibility(View.GONE);
        } else if (Objects.equals(state, LogoutState.loading)) {
            LogoutBinding binding = this.activity.binding;
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (Objects.equals(state, LogoutState.error)) {
            LogoutBinding binding2 = this.activity.binding;
            binding2.progressBar.setVisibility(View.GONE);
            // The bar is hidden before the restart.
            AppUtils.restartApp(this.activity);
        } else if (Objects.equals(state, LogoutState.finished)) {
            this.activity.finish();
            // Called right after finish so the two animation resource ids, enter then exit, apply
            // to this closing transition.
            this.activity.overridePendingTransition(17432576, 17432577);
        } else {
            // Reached for any other LogoutStateBase, including a freshly made LogoutState that is
            // not one of the four singletons.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
