package app.crypto3;

import android.app.Activity;
import android.os.IBinder;
import android.os.IInterface;

import callback.ResultCallback;
import app.core.handler.DecodeState;

/**
 * The Huawei Pay handler of PaymentProvider: the wallet service it is bound to
 * (PaymentServiceConnection sets openService), the callback of the running request, the activity
 * it reports on and the death recipient of the service binding. Operations the Huawei Pay wallet
 * does not offer report TPC_UNSUPPORTED_OPERATION (DecodeState).
 */
public final class HuaweiPayHandler extends DecodeState {
    /** Guard counters that PaymentServiceConnection steps while it binds. */
    public static int sequence;
    public static int sequenceState = 1;
    /** Guard counters that the wallet set-up (ModuleLambda) steps while it builds the handler. */
    public static int cycle;
    public static int phase;

    public IInterface openService;
    public ResultCallback callback;
    public Activity activity;
    public IBinder.DeathRecipient deathRecipient;
    /** The wallet server client, built by the wallet set-up on first use. */
    public ProvisioningClient provisioningClient;

    public static IInterface getOpenService(HuaweiPayHandler handler) {
        return handler.openService;
    }

    public static ResultCallback getCallback(HuaweiPayHandler handler) {
        return handler.callback;
    }

    public static Activity getActivity(HuaweiPayHandler handler) {
        return handler.activity;
    }

    public static IBinder.DeathRecipient getDeathRecipient(HuaweiPayHandler handler) {
        return handler.deathRecipient;
    }
}
