package app.oidc;

import Em.D_2;
import Em.H_2;

import Zl.Y_2;

import com.albedor.sxb.app.features.oidc.common.SxbOidcAskForReplacementActivity;

import app.coroutine4.j;

import kotlin.coroutines.Continuation;

import app.di9.p_2;
import kotlin.ResultKt;

/**
 * Once started, launches AskForReplacementStateCollector for the activity in the scope it was
 * created with, then finishes at once.
 */
public final class AskForReplacementJob extends j implements p_2 {
    public final SxbOidcAskForReplacementActivity activity;
    public Object scope;

    public AskForReplacementJob(SxbOidcAskForReplacementActivity sxbOidcAskForReplacementActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = sxbOidcAskForReplacementActivity;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        AskForReplacementJob askForReplacementJob = (AskForReplacementJob) l((D_2) obj, (Continuation) obj2);
        Y_2 unit = Y_2.a;
        askForReplacementJob.q(unit);
        return unit;
    }

    @Override
    public final Continuation l(Object obj, Continuation continuation) {
        // Each call makes a new instance that stores the received object as its scope, and q reads
        // it from there.
        AskForReplacementJob askForReplacementJob = new AskForReplacementJob(this.activity, continuation);
        askForReplacementJob.scope = obj;
        return askForReplacementJob;
    }

    @Override
    public final Object q(Object obj) {
        fm.a_2 coroutineSingletons = fm.a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        H_2.l((D_2) this.scope, null, null, new AskForReplacementStateCollector(this.activity, null), 3);
        return Y_2.a;
    }
}
