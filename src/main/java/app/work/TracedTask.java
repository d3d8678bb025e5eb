package app.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

import app.functions.Action;

import java.util.concurrent.Executor;

/**
 * Runs block on executor for AppUtils.runTraced: on success the state becomes SUCCESS and the
 * future completes, on failure the state becomes FAILURE and the future fails with the cause.
 */
public final class TracedTask implements CallbackToFutureAdapter.Resolver {
    private final Executor executor;
    private final WorkTracer tracer;
    private final String label;
    private final Action block;
    private final MutableLiveData liveData;

    public TracedTask(Executor executor, WorkTracer tracer, String label, Action block, MutableLiveData liveData) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        executor.execute(() -> {
            try {
                block.invoke();
                liveData.postValue(Operation.SUCCESS);
                completer.set(Operation.SUCCESS);
            } catch (Throwable t) {
                liveData.postValue(new Operation.State.FAILURE(t));
                completer.setException(t);
            }
        });
        return label;
    }
}
