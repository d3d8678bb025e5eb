/*
 * Provides one process-wide coroutine scope. Its context is a new parent Job plus the Default
 * dispatcher, so coroutines launched in it run on the shared background pool and can all be
 * cancelled through that one job.
 */
package app.coroutine3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class AppCoroutines {

    public static final CoroutineScope scope;

    static {
        CoroutineContext parentContext = JobKt.Job((Job) null);
        Dispatchers dispatcher = Dispatchers.INSTANCE;
        scope = CoroutineScopeKt.CoroutineScope(parentContext.plus(Dispatchers.getDefault()));
    }
}
