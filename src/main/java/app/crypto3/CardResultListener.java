package app.crypto3;

import app.core.error.TpcException;
import app.core.model.ResultProvider;

import callback.ResultCallback;

/**
 * The result callback that a wallet request's owner hands to the request: owner (payload), the
 * caller's callback and the kind of request. Kind 0 is the card submission of ProvisioningClient,
 * kind 2 the Google Pay wallet status check of WalletPaymentGateway: their results, errors and end
 * go on to the callback as they come. Any other kind is a Huawei Pay request: its result goes on
 * as the Huawei Pay card record (ResultSupplier), which also lets go of the wallet service.
 * The counters belong to the obfuscated control flow (DispatchingAdapter's default kind reads
 * lastIndex/offset; lastIndex starts odd, so that flow takes its real path).
 */
public final class CardResultListener implements ResultCallback {
    public static int lastIndex = 1;
    public static int offset;
    public static int sequence;
    public static int sequenceState;

    public final Object payload;
    public final ResultCallback callback;
    public final int kind;

    public CardResultListener(Object owner, ResultCallback callback, int kind) {
        this.payload = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResult(ResultProvider result) {
        switch (kind) {
            case 0:
            case 2:
                callback.onResult(result);
                return;
            default:
                callback.onResult(new ResultSupplier(this, kind));
        }
    }

    @Override
    public final void onError(TpcException error) {
        callback.onError(error);
    }

    @Override
    public final void onComplete() {
        callback.onComplete();
    }
}
