package app.coroutine3;

import app.coroutines2.CoroutineContextHolder;
import app.coroutines2.DefaultLocale;
import app.coroutines2.JobFactory;
import kotlinx.coroutines.CoroutineScopeKt;

import dispatchers.AppDispatchers;
import dispatchers.DefaultDispatcher;

import app.coroutine2.CoroutineScopeFactory;

import scope.AppScope;

public abstract class AppCoroutines {

    public static final AppScope scope;

    static {
        // Built once at class initialisation from a new parent job and the default dispatcher.
        // Every user of scope shares that job.
        CoroutineContextHolder parentContext = JobFactory.newJob();
        AppDispatchers dispatcher = DefaultLocale.dispatchers;
        scope = CoroutineScopeKt.CoroutineScope(CoroutineScopeFactory.plus(parentContext, DefaultDispatcher.instance));
    }
}
