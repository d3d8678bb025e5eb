package app.tasks;

import app.core.callback.ResultCallback;
import app.core.model.CardItemHolder;
import app.core.model.PaymentProvider;
import app.crypto3.WalletPaymentGateway;
import app.di9.UnaryFunction;

import kotlin.Unit;

/**
 * One wallet call chosen by kind, run with the ResultCallback it is invoked with. Kind 5 initializes
 * the wallet (arg0) with the configuration in arg1: it becomes the current transaction, and a Google
 * Pay configuration gets its payment gateway on the configured activity.
 */
public final class DatePickerDialogFragment implements UnaryFunction<ResultCallback, Object> {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public DatePickerDialogFragment(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public Object invoke(ResultCallback callback) {
        switch (kind) {
            case 5: {
                app.core.wallet.PaymentProvider wallet = (app.core.wallet.PaymentProvider) arg0;
                CardItemHolder config = (CardItemHolder) arg1;
                wallet.mergeTransaction(config);
                if (config.getProvider() == PaymentProvider.GOOGLE_PAY && wallet.googlePay == null) {
                    wallet.googlePay = new WalletPaymentGateway(config.getActivity());
                }
                callback.onComplete();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
