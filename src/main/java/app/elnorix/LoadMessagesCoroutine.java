/*
 * Suspend lambda that loads card tokens for one id through the repository's client and wraps them
 * in Loaded. invoke builds a fresh instance bound to the given continuation and runs it once.
 * Failures leave as ApiException, with any other Exception wrapped in one.
 */
package app.elnorix;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.error.ApiException;
import app.error.ApiExceptionBuilder;
import app.error.CoreError;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;
import kotlinx.coroutines.CoroutineScope;
import app.tokens.Loaded;

import kotlin.coroutines.Continuation;

public final class LoadMessagesCoroutine extends SuspendLambda implements BinaryFunction {
    public final CardTokenRepository service;
    public final String id;

    public LoadMessagesCoroutine(CardTokenRepository cardTokenRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.service = cardTokenRepository;
        this.id = str;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance per call keeps each run's state apart. The body starts with Unit as its
        // input.
        return ((LoadMessagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object it, Continuation continuation) {
        // The first argument is not kept; the copy shares only the repository and the id.
        return new LoadMessagesCoroutine(this.service, this.id, continuation);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The resume value goes through SharedUtils.throwIfFailed before any loading.
            SharedUtils.throwIfFailed(it);
            try {
                return new Loaded(this.service.client.loadCardTokens(this.id));
            } catch (ApiException e) {
                // An ApiException passes through unchanged, so its error code is kept.
                throw e;
            } catch (Exception e2) {
                // Other exceptions become an ApiException from CoreError's factory, with the cause
                // kept in additionalInfo. Errors are not caught here and reach the outer rethrow
                // unchanged.
                ApiExceptionBuilder builder = ApiException.builder(CoreError.factory.create());
                builder.identifier = "Crash happened in coroutine task.";
                builder.additionalInfo = e2;
                throw builder.build();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
