package app.support;

import app.core.callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.util.ObjectList;

/**
 * The compiler's outlined helpers of app.crypto3.WalletPaymentGateway: four classes added to the list that a wallet call
 * checks, and a wallet call failed with an error and its code.
 */
public final class GatewaySupport {
    private GatewaySupport() {
    }

    public static void addAll(ObjectList list, Class<?> first, Class<?> second, Class<?> third, Class<?> fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void failWithCode(TpcError error, int code, ResultCallback callback) {
        callback.onFailure(new TpcException(error, code));
    }
}
