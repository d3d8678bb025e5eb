/*
 * Counts down a given number of milliseconds at a one-second interval. It runs an optional action
 * on each tick and a required action when the time runs out.
 */
package app.auth2;

import app.di.definitions.ScanCameraCallback;

import app.di9.NullaryFunction;

import android.os.CountDownTimer;

public final class ExpirationTimer extends CountDownTimer {
    public final NullaryFunction onTickAction;
    public final ScanCameraCallback onFinishAction;

    public ExpirationTimer(long durationMillis,
                           NullaryFunction onTickAction,
                           ScanCameraCallback onFinishAction) {
        super(durationMillis, 1000L);
        this.onTickAction = onTickAction;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final void onFinish() {
        // The finish action is not null-checked, so it must be supplied.
        this.onFinishAction.invoke();
    }

    @Override
    public final void onTick(long j) {
        // A null tick action, which AuthSession passes, makes ticks do nothing.
        NullaryFunction nullaryFunction = this.onTickAction;
        if (nullaryFunction != null) {
            nullaryFunction.invoke();
        }
    }
}
