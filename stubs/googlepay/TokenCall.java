package googlepay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Google Pay (TapAndPay) client's remote calls about one token (token provider,
 * token reference id, a name, card network and the calling activity), by kind (3: method key 2101,
 * WalletPaymentGateway), a vendor SDK that no registry serves. This machine has no Google Pay
 * wallet service, so when run the call fails its task with API_NOT_CONNECTED.
 */
public final class TokenCall implements RemoteCall<Object, TaskCompletionSource<Object>> {
    public final int tokenServiceProvider;
    public final String tokenReferenceId;
    public final String name;
    public final int network;
    public final Activity activity;
    public final int kind;

    public TokenCall(int tokenServiceProvider, String tokenReferenceId, String name, int network, Activity activity, int kind) {
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenReferenceId = tokenReferenceId;
        this.name = name;
        this.network = network;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object service, TaskCompletionSource<Object> completion) {
        completion.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
