package googlepay;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Google Pay (TapAndPay) client of Google Play services, a vendor SDK that no
 * registry serves. This machine has no Google Pay wallet, so every call answers with a failed task
 * whose ApiException carries API_NOT_CONNECTED: the wallet flows (PaymentManager2,
 * CardSchemeHandler, WalletPaymentGateway, HandshakeTask) take their error paths.
 * Only the members that the app calls.
 */
public class PayClient {
    public final Context context;

    public PayClient(Context context) {
        this.context = context;
    }

    /** The id of the active Google Pay wallet. */
    public Task<String> getActiveWalletId() {
        return unavailable();
    }

    /** Registers a listener for changes of the wallet's data. */
    public Task<Void> registerListener(Object listener) {
        return unavailable();
    }

    /** Unregisters the listener that registerListener registered under this key. */
    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key, int methodKey) {
        return unavailable();
    }

    /** Runs one wallet API call (method and call as the app builds them). */
    public <T> Task<T> runApiCall(int method, Object call) {
        return unavailable();
    }

    /** runApiCall under the name the provisioning flows call. */
    public <T> Task<T> execute(int method, Object call) {
        return runApiCall(method, call);
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
