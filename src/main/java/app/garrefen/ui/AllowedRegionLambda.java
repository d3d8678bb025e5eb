/*
 * A suspend lambda that takes two arguments. invoke casts the first argument to StringChangeError
 * and stores it on a new instance through create. It then runs invokeSuspend on that instance with
 * Unit, which reads the stored value's error field. create has to run before invokeSuspend,
 * because invokeSuspend reads only what create stored.
 */
package app.garrefen.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.account.StringChangeError;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;


/**
 * Returns the error value of the StringChangeError it is given. Each invoke call builds a fresh
 * instance, so state is never shared between calls.
 */
public final class AllowedRegionLambda extends SuspendLambda implements BinaryFunction {
    /**
     * Set only by create. It stays null on an instance built directly through the constructor, and
     * invokeSuspend would then fail when it reads error.
     */
    public Object state;

    public AllowedRegionLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // app.di9.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        AllowedRegionLambda create = (AllowedRegionLambda) create((StringChangeError) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return create.invokeSuspend(unit);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // 2 is the arity passed to SuspendLambda, matching the two parameters of invoke.
        AllowedRegionLambda allowedRegionLambda = new AllowedRegionLambda(2, continuation);
        allowedRegionLambda.state = obj;
        return allowedRegionLambda;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Checks the resume value before state is read. invoke always passes Unit here.
        SharedUtils.throwIfFailed(obj);
        StringChangeError stringChangeError = (StringChangeError) this.state;
        return stringChangeError.error;
    }
}
