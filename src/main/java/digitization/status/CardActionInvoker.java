/*
 * Function that, given a result callback, records the card actions on the owning GooglePayManager
 * and asks their pay handler to verify the listener's request for one token reference id.
 */
package digitization.status;

import app.core.callback.ResultCallback;

import app.core.model.AuthRequestData;

import app.core.wallet.PaymentProvider;

import app.di9.UnaryFunction;

import kotlin.Unit;

public final class CardActionInvoker implements UnaryFunction {
    public final GooglePayManager owner;
    public final PaymentProvider cardActions;
    public final AuthRequestData listener;
    public final String tokenReferenceId;

    public CardActionInvoker(GooglePayManager $receiver, PaymentProvider $cardActions, AuthRequestData $listener, String $tokenReferenceId) {
        this.owner = $receiver;
        this.cardActions = $cardActions;
        this.listener = $listener;
        this.tokenReferenceId = $tokenReferenceId;
    }

    @Override
    public final Object invoke(Object callback) {
        Unit unit = Unit.INSTANCE;

        // Stored before verify is called, so the manager already holds these card actions if the
        // callback runs during that call.
        this.owner.cachedSession = this.cardActions;
        // The argument must be a ResultCallback, or the cast throws ClassCastException.
        this.cardActions.getPayHandler().verify(this.listener, tokenReferenceId, (ResultCallback) callback);
        return unit;
    }
}
