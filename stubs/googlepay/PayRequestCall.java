package googlepay;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Google Pay (TapAndPay) remote call of method key 2109 that HandshakeTask runs,
 * whose answer is a string id of the wallet, a vendor SDK that no registry serves. This machine
 * has no Google Pay wallet service, so when run the call fails its task with API_NOT_CONNECTED.
 */
public final class PayRequestCall implements RemoteCall<Object, TaskCompletionSource<String>> {
    public final PayClient client;

    public PayRequestCall(PayClient client) {
        this.client = client;
    }

    @Override
    public void accept(Object service, TaskCompletionSource<String> completion) {
        completion.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
