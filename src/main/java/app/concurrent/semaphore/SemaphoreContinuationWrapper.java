/*
 * Adapts a CancellableContinuationImpl into a waiter tied to a CoroutineContextHolder. Most calls
 * forward straight to the delegate. The two resume paths, n and o, also reset the holder's owner
 * through its shared field updater, so the holder stops recording an owner once this waiter is
 * handed the resource.
 */
package app.concurrent.semaphore;

import app.di.definitions.ModuleLambda;

import app.coroutines2.CancellableContinuation;
import app.coroutines2.CancellableContinuationImpl;
import app.coroutines2.ResumeHandlerWrapper;
import app.coroutines2.Waiter;

import app.channels.SemaphoreResumeFunction;

import app.support.MultiTypeHolder;

import app.coroutine2.CoroutineContext;

import coroutines.context.ResumeCause;

import kotlin.Unit;

import app.di9.TernaryFunction;

public final class SemaphoreContinuationWrapper implements CancellableContinuation, Waiter {
    public final CoroutineContextHolder owner;
    public final CancellableContinuationImpl delegate;

    public SemaphoreContinuationWrapper(CoroutineContextHolder coroutineContextHolder, CancellableContinuationImpl cancellableContinuationImpl) {
        this.owner = coroutineContextHolder;
        this.delegate = cancellableContinuationImpl;
    }

    @Override
    public final void d(ResumeCause resumeCause, int index) {
        this.delegate.d(resumeCause, index);
    }

    @Override
    public final void e(Object obj) {
        this.delegate.e(obj);
    }

    @Override
    public final CoroutineContext getContext() {
        // The context is read from the delegate's field g rather than through a method call.
        return this.delegate.g;
    }

    @Override
    public final void m(Object obj) {
        this.delegate.m(obj);
    }

    @Override
    public final MultiTypeHolder n(Object obj, TernaryFunction ternaryFunction) {
        Unit unit = (Unit) obj;
        // The caller's function argument is ignored; a SemaphoreResumeFunction bound to the holder
        // and this wrapper is passed instead.
        MultiTypeHolder token = this.delegate.n(unit, new SemaphoreResumeFunction(1, this.owner, this));
        // A non-null token means the delegate accepted the resume, and only then is the owner
        // reset; a null token leaves the holder untouched.
        if (token != null) {
            CoroutineContextHolder.ownerUpdater.set(this.owner, null);
        }
        return token;
    }

    @Override
    public final void o(Object obj, TernaryFunction ternaryFunction) {
        Unit unit = Unit.INSTANCE;
        // Unlike n, this clears the owner unconditionally and before resuming.
        CoroutineContextHolder.ownerUpdater.set(this.owner, null);
        // Resumes with Unit, passes the delegate's own field e through, and attaches a handler
        // built from the holder and this wrapper; the incoming arguments are not used.
        this.delegate.D(unit, this.delegate.e, new ResumeHandlerWrapper(new ModuleLambda(6, this.owner, this), 0));
    }
}
