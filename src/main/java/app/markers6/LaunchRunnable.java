/*
 * Launches its action in a new coroutine on the Default dispatcher when run, so Runnable-based
 * callers can start coroutine work.
 */
package app.markers6;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di9.NullaryFunction;
import kotlinx.coroutines.Dispatchers;

public final class LaunchRunnable implements Runnable {
    public final int kind;
    public final NullaryFunction action;

    public LaunchRunnable(NullaryFunction nullaryFunction, int i) {
        this.kind = i;
        this.action = nullaryFunction;
    }

    @Override
    public final void run() {
        NullaryFunction nullaryFunction = this.action;
        switch (this.kind) {
            case 0:
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Each run makes a new CoroutineScope and drops the returned Job, so nothing
                // outside can cancel or await the coroutine. The action runs on a background
                // Default thread, not the main thread.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchCoroutine(nullaryFunction, null));
                return;
            default:
                CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchCoroutine(nullaryFunction, null));
                return;
        }
    }
}
