package googlepay;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Google Pay (TapAndPay) remote call that asks the wallet for the token status of
 * a card network and token provider, a vendor SDK that no registry serves. This machine has no
 * Google Pay wallet service, so when run the call fails its task with API_NOT_CONNECTED.
 */
public final class CardSchemeCheckCall implements RemoteCall<Object, TaskCompletionSource<Object>> {
    public final PayClient client;
    public final int tokenServiceProvider;
    public final String tokenReferenceId;

    public CardSchemeCheckCall(PayClient client, int tokenServiceProvider, String tokenReferenceId) {
        this.client = client;
        this.tokenServiceProvider = tokenServiceProvider;
        this.tokenReferenceId = tokenReferenceId;
    }

    @Override
    public void accept(Object service, TaskCompletionSource<Object> completion) {
        completion.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
