/*
 * Function that, given a result callback, sends the listener's request to the card actions' pay
 * handler as either an authorize or a refresh call, chosen by the int given at construction.
 */
package digitization.status;

import app.core.callback.ResultCallback;

import app.core.model.AuthRequestData;

import app.core.wallet.PaymentProvider;

import app.di9.UnaryFunction;

import kotlin.Unit;

public final class SwitchActionHandler implements UnaryFunction {
    public final PaymentProvider cardActions;
    public final AuthRequestData listener;
    public final int $switch_field;

    public SwitchActionHandler(PaymentProvider $cardActions, AuthRequestData $listener, int switch_field) {
        this.$switch_field = switch_field;
        this.cardActions = $cardActions;
        this.listener = $listener;
    }

    @Override
    public final Object invoke(Object callback) {
        Unit unit = Unit.INSTANCE;
       // 0 calls authorize and 1 calls refresh; any other value, say 2 or -1, also calls
       // authorize. The argument must be a ResultCallback, or the cast throws ClassCastException.
       switch($switch_field) {

           case 0 :
               cardActions.getPayHandler().authorize(listener, (ResultCallback) callback);
               break;

           case 1 :
               cardActions.getPayHandler().refresh(listener, (ResultCallback) callback);
               break;

           default :
               cardActions.getPayHandler().authorize(listener, (ResultCallback) callback);
               break;

       }
        return unit;
    }
}
