/*
 * Continuation that stores each resumed result and calls the worker's doWork again with itself, so
 * doWork can read result and label from it.
 */
package app.worker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.albedor.tpmw.core.architecture.background.worker.TpmwWorker;

public final
class WorkerContinuation extends ContinuationImpl {
    public final TpmwWorker worker;
    public int label;
    public Object result;
    public WorkerContinuation(TpmwWorker worker, ContinuationImpl continuation) {
	super(continuation);
        this.worker = worker;
    }
  @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
	// Sets the top bit of label and keeps its lower bits.
	label = label | 0x80000000;
	return worker.doWork(this);
    }
    
}
