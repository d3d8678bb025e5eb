package app.observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/** Resumes the waiting coroutine once the lifecycle has started (CommonUtils' wait for STARTED). */
public final class StartedObserver implements DefaultLifecycleObserver {
    private final CancellableContinuation continuation;

    public StartedObserver(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
