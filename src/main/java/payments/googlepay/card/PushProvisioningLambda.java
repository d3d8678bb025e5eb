/*
 * Coroutine body that passes a Google Wallet activity result (request code, result code and
 * Intent) to the pay handler of the token service's cached session. If there is no cached session,
 * or the session has no pay handler, it logs a warning and returns. No path suspends, so invoke2
 * builds a fresh copy through create, runs it to the end and returns Unit.
 */
package payments.googlepay.card;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.di9.BinaryFunction;

import app.inject.SharedUtils;

import app.core.wallet.PaymentProvider;

import common.DecodeState;

import digitization.status.GooglePayManager;

import googlepay.GoogleWalletResultIntent;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

/** Forwards a Google Wallet activity result to the push provisioning handler. */
public final class PushProvisioningLambda extends SuspendLambda implements BinaryFunction {
    public final GoogleWalletResultIntent intent;
    /**
     * Only its tokenService is read, at the start of each run.
     */
    public final GooglePayCardRepository repository;

    public PushProvisioningLambda(GooglePayCardRepository repository, GoogleWalletResultIntent result, Continuation completion) {
        // Arity 2 matches the scope and continuation that invoke2 receives.
        super(2, completion);
        this.intent = result;
        this.repository = repository;
    }

    @Override
    public final Object invoke2(Object p1, Object p2) {
        // A new instance is created per call, so each run starts from its own state; the cast
        // fails if p1 is not a CoroutineScope.
        PushProvisioningLambda lam = (PushProvisioningLambda) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded, and Unit is returned regardless.
        lam.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PushProvisioningLambda(repository, intent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        SharedUtils.throwIfFailed(object);
        GooglePayManager tokenService = this.repository.tokenService;
        tokenService.getClass();
        GoogleWalletResultIntent intent = this.intent;
        // A null intent throws here, before the session is looked up.
        Intrinsics.checkNotNullParameter(intent, "intent");
        intent.toString();

        Logger logger = tokenService.logger;
        logger.getClass();

        // Read once into a local, so the null check and the use below see the same session even if
        // the field changes in the meantime.
        PaymentProvider session = tokenService.cachedSession;
        if (session != null) {

            DecodeState handler = session.getPayHandler();

            if (handler != null) {
                int resultCode = intent.resultCode;
                Intent data = intent.data;
                // Arguments go in requestCode, resultCode, data order, copied from the wrapper.
                handler.handleActivityResult(intent.requestCode, resultCode, data);
            } else {
                logger.warn("Push provisioning was not available.");
            }
            return Unit.INSTANCE;
        }

        // Same message as the missing-handler case, so the log does not say which of the two was
        // absent.
        logger.warn("Push provisioning was not available.");
        return Unit.INSTANCE;
    }
}
