/*
 * Coroutine body for loading through an IdentityScope. invoke creates a fresh instance bound to
 * the given continuation and runs invokeSuspend right away. That body wraps the holder in a
 * DependencyProvider, calls it once, and returns Success with the value or Failed with the
 * ApiException.
 */
package app.identity6;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.error.ApiException;
import app.flow2.Failed;
import app.flow2.ApiCallback;
import app.flow2.Success;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import presentation.DependencyProvider;
import app.inject.SharedUtils;

/**
 * Coroutine body that runs the scope function over the holder and reports the outcome as an ApiCallback
 * value instead of throwing.
 */
public final class LoadIdentityCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{
    public final IdentityScope holder;

    public LoadIdentityCoroutine(IdentityScope holder, Continuation continuation){
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation){
        // create gives each invocation its own instance and continuation. The scope argument is
        // only cast, never otherwise used.
        final LoadIdentityCoroutine loadCoroutine = (LoadIdentityCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        final Unit queryDeviceInfo = Unit.INSTANCE;
        return loadCoroutine.invokeSuspend(queryDeviceInfo);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation){
        return new LoadIdentityCoroutine(this.holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value){
        ApiCallback avaitResults = null;

        final CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedUtils.throwIfFailed(value);

        final Function0 block = new DependencyProvider(this.holder, 2);
        try {
            // Allows catching the checked exception from calls that do not declare it.
            if(false){
                throw (ApiException) null;
            }

            // Only ApiException becomes Failed. Any other exception thrown by the block propagates
            // out of the coroutine.
            final Object profile = block.invoke();
            avaitResults = new Success(profile);
        }catch(ApiException e){
            avaitResults = new Failed(e);
        }

        // Returns Success or Failed directly, because the body never suspends.
        return avaitResults;
    }
}
