package app.support;

import app.core.error.TpcError;
import app.core.error.TpcException;
import app.util.ObjectList;

import callback.ResultCallback;

/**
 * The compiler's outlined helpers of the wallet set-up in ModuleLambda: four classes added to
 * the list that the set-up checks, and a call failed with a wallet error and its code.
 */
public final class SdkSupport {
    private SdkSupport() {
    }

    public static void addClasses(ObjectList list, Class<?> first, Class<?> second, Class<?> third, Class<?> fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void reportFailure(TpcError error, int code, ResultCallback<?> callback) {
        callback.onError(new TpcException(error, code));
    }
}
