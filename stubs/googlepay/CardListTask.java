package googlepay;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the Google Pay (TapAndPay) client's remote calls that carry only the calling
 * activity, by kind (1: method key 2112, WalletPaymentGateway), a vendor SDK that no registry
 * serves. This machine has no Google Pay wallet service, so when run the call fails its task with
 * API_NOT_CONNECTED.
 */
public final class CardListTask implements RemoteCall<Object, TaskCompletionSource<Object>> {
    public final Activity activity;
    public final int kind;

    public CardListTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object service, TaskCompletionSource<Object> completion) {
        completion.setException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available on this device")));
    }
}
