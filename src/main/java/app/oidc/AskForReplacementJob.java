/*
 * Coroutine body that, once started in a scope, launches a child coroutine running an
 * AskForReplacementStateCollector for the held activity and then completes. create binds each new
 * instance to its scope, and invoke chains create and invokeSuspend so that every call runs on a
 * fresh instance.
 */
package app.oidc;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class AskForReplacementJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SxbOidcAskForReplacementActivity activity;
    /**
     * Set only by create to the scope the coroutine started in. invokeSuspend casts it, so the job
     * must come from create before it runs.
     */
    public Object scope;

    public AskForReplacementJob(SxbOidcAskForReplacementActivity sxbOidcAskForReplacementActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbOidcAskForReplacementActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and continuation, leaving
        // this object unchanged.
        AskForReplacementJob askForReplacementJob = (AskForReplacementJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        askForReplacementJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AskForReplacementJob askForReplacementJob = new AskForReplacementJob(this.activity, continuation);
        askForReplacementJob.scope = obj;
        return askForReplacementJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);
        // The child is launched into the stored scope with default start, so it is scheduled at
        // once and keeps running after this body returns Unit without suspending.
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new AskForReplacementStateCollector(this.activity).invoke(c));
        return Unit.INSTANCE;
    }
}
