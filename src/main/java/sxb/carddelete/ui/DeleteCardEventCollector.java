/*
 * Coroutine body that updates the activity for each settings state from the delete-card flow.
 * Loading shows progress on the primary button and blocks back navigation. Hidden removes the
 * progress and allows back again. Done opens the success screen and closes this one. create stores
 * the emitted value in state, and invoke2 runs that fresh copy at once and returns Unit.
 */
package sxb.carddelete.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;

import app.di9.BinaryFunction;
import app.inject.SharedUtils;

import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;
import com.albedor.sxb.carddelete.presentation.success.SxbDeleteCardSuccessActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCardEventCollector extends SuspendLambda implements BinaryFunction {
    /**
     * The emitted value, set by create before invokeSuspend reads it.
     */
    public Object state;
    public final SxbDeleteCardActivity activity;

    public DeleteCardEventCollector(SxbDeleteCardActivity sxbDeleteCardActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbDeleteCardActivity;
    }

    @Override // SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        DeleteCardEventCollector deleteCardEventCollector = new DeleteCardEventCollector(this.activity, continuation);
        deleteCardEventCollector.state = value;
        return deleteCardEventCollector;
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke2(Object value, Object continuation) {
        DeleteCardEventCollector deleteCardEventCollector = (DeleteCardEventCollector) create((SettingsState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteCardEventCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the state is inspected.
        SharedUtils.throwIfFailed(result);
        SettingsState settingsState = (SettingsState) this.state;
        // areEqual falls back to equals, which DeleteCardEvent does not override, so only the
        // three shared instances match.
        boolean isLoading = Intrinsics.areEqual(settingsState, DeleteCardEvent.Loading);
        SxbDeleteCardActivity sxbDeleteCardActivity = this.activity;
        if (isLoading) {
            sxbDeleteCardActivity.bindingHolder.getValue().primaryButton.showProgress();
            // Back is locked while the progress shows and unlocked when it hides, so keep the two
            // in step.
            sxbDeleteCardActivity.backNavigationEnabled = false;
        } else if (Intrinsics.areEqual(settingsState, DeleteCardEvent.Hidden)) {
            sxbDeleteCardActivity.bindingHolder.getValue().primaryButton.hideProgress();
            sxbDeleteCardActivity.backNavigationEnabled = true;
        } else {
            // Any other value, including a separately constructed DeleteCardEvent, throws here.
            if (!Intrinsics.areEqual(settingsState, DeleteCardEvent.Done)) {
                throw new NoWhenBranchMatchedException();
            }
            sxbDeleteCardActivity.startActivity(new Intent(sxbDeleteCardActivity, SxbDeleteCardSuccessActivity.class));
            // Finishing after starting the success screen removes this screen, so back from the
            // success screen does not return to it.
            sxbDeleteCardActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
