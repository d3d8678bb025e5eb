/*
 * Two-argument coroutine lambda that reacts to each NewVersionCheckState by updating
 * SxbNewVersionCheckActivity. invoke goes through create, which builds a fresh handler sharing the
 * same activity and stores the incoming state, then runs invokeSuspend on it. invokeSuspend never
 * suspends: it branches on the state's type, toggling the progress and error views through the
 * activity's binding, finishing the activity on success, or opening the mandatory-update screen.
 * Any state type other than the four known ones raises NoWhenBranchMatchedException.
 */
package app.newversion;

import android.view.View;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;

import app.auth8.PatternMatchResult;
import app.di9.BinaryFunction;

import com.albedor.sxb.newversioncheck.presentation.SxbNewVersionCheckActivity;
import com.albedor.tpmw.authentication.app.presentation.mandatoryupdate.view.DefaultMandatoryUpdateActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class NewVersionCheckStateHandler extends SuspendLambda implements BinaryFunction {
    /**
     * Set by create before invokeSuspend runs; it holds the state being handled, typed Object and
     * cast when read.
     */
    public Object state;
    public final SxbNewVersionCheckActivity activity;

    public NewVersionCheckStateHandler(SxbNewVersionCheckActivity sxbNewVersionCheckActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbNewVersionCheckActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons w2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failed Result, its exception is rethrown here before any view
        // is touched.
        ResultKt.throwOnFailure(obj);
        NewVersionCheckState state = (NewVersionCheckState) this.state;
        boolean z = state instanceof Loading;
        SxbNewVersionCheckActivity sxbNewVersionCheckActivity = this.activity;
        if (z) {
            // binding must be set before the first state arrives. Loading shows progress (0 is
            // VISIBLE) and removes the error view.
            PatternMatchResult patternMatchResult = sxbNewVersionCheckActivity.binding;
            if (patternMatchResult == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            patternMatchResult.progressView.setVisibility(View.VISIBLE);
            PatternMatchResult patternMatchResult2 = sxbNewVersionCheckActivity.binding;
            if (patternMatchResult2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            patternMatchResult2.errorView.setVisibility(View.GONE);
        } else if (state instanceof Success) {
            // -1 is Activity.RESULT_OK, so the caller that launched this check receives a success
            // result before the activity closes.
            sxbNewVersionCheckActivity.setResult(-1);
            sxbNewVersionCheckActivity.finish();
        } else if (state instanceof MandatoryUpdateRequired) {
            // Unlike the success branch, this one does not finish the activity, so the check
            // screen stays beneath the mandatory-update screen.
            Intent intent = new Intent(sxbNewVersionCheckActivity, DefaultMandatoryUpdateActivity.class);
            sxbNewVersionCheckActivity.startActivity(intent);
        } else {
            if (!(state instanceof NewVersionCheckError)) {
                // Guard for exhaustive type matching: reaching here means a state type none of the
                // branches handle.
                throw new NoWhenBranchMatchedException();
            }
            // The error state is the mirror of Loading: progress is hidden and the error view is
            // shown.
            PatternMatchResult patternMatchResult3 = sxbNewVersionCheckActivity.binding;
            if (patternMatchResult3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            patternMatchResult3.progressView.setVisibility(View.GONE);
            PatternMatchResult patternMatchResult4 = sxbNewVersionCheckActivity.binding;
            if (patternMatchResult4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            patternMatchResult4.errorView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Entry point used when collecting states: the first argument must be a
        // NewVersionCheckState and the second a Continuation, or the casts throw
        // ClassCastException.
        return ((NewVersionCheckStateHandler) create((NewVersionCheckState) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own handler, so the state field of one delivery is never overwritten
        // by the next.
        NewVersionCheckStateHandler newVersionCheckStateHandler = new NewVersionCheckStateHandler(this.activity, continuation);
        newVersionCheckStateHandler.state = obj;
        return newVersionCheckStateHandler;
    }
}
