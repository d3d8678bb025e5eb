/*
 * Runs a registration step away from the caller's thread. execute hands a CalbeTecTask to
 * withContext on the IO dispatcher, and that task passes apiClient.getAll() to
 * registrationStore.onBatch and logs any failure.
 */
package auth.registration;

import app.coroutines.SuspendingAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import app.callbacks2.ResultCallback;
import session.SessionScreen;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CalbeTecService implements SuspendingAction {

    public final SessionScreen apiClient;

    public final CoroutineContext dispatcher;

    public final ResultCallback registrationStore;

    public final Logger logger;

    public CalbeTecService(SessionScreen apiClient, ResultCallback registrationStore) {
        this.apiClient = apiClient;
        this.registrationStore = registrationStore;
        // Registration work runs on the IO dispatcher rather than the caller's context.
        this.dispatcher = Dispatchers.getIO();
        logger = LoggerFactory.getLogger(CalbeTecService.class);
    }

    @Override
    public Object execute(Continuation continuation) {
        CalbeTecTask registrationTask = new CalbeTecTask(this, null);
        // Returns either the task's result or the coroutine suspension marker when withContext
        // suspends the caller.
        return BuildersKt.withContext(dispatcher, registrationTask, continuation);
    }
}
