package app.crypto3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.handler.DecodeState;
import nfc.OpenService;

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
    /** Guard counters that the wallet service's callback (nfc.CallbackStub) steps. */
    public static int state;
    public static int previousState;

    public OpenService openService;
    public ResultCallback callback;
    public Activity activity;
    public IBinder.DeathRecipient deathRecipient;
    /** The wallet server client, built by the wallet set-up on first use. */
    public ProvisioningClient provisioningClient;
    /** The last response code the wallet service sent to its callback. */
    public String pendingMessage;
    /** The binding to the wallet service while start() holds it. */
    public PaymentServiceConnection connection;

    /**
     * Stand-in for the handler's hidden-string decoder, which is not in the tree: it decodes
     * nothing and gives an empty string (like the zero-filled AesTables).
     */
    public static String decodeKey(String encoded, int length) {
        return "";
    }

    /**
     * Stand-in for the handler's second hidden-string decoder, which is not in the tree: it
     * decodes nothing and gives an empty string (like the zero-filled AesTables).
     */
    public static String decode(int seed, String encoded, char key, String extra) {
        return "";
    }

    /**
     * Binds the activity to the Huawei wallet service; PaymentServiceConnection opens it with the
     * wallet callback. The service's action is one of the hidden strings (decodeKey); a bind that
     * the system refuses reports TPC_HPAY_DEVICE_INFO_ERROR, as a lost service does.
     */
    public void start() {
        deathRecipient = new ServiceDeathRecipient(this);
        connection = new PaymentServiceConnection(this);
        boolean bound;
        try {
            bound = activity.bindService(new Intent(decodeKey("", 0)), connection, Context.BIND_AUTO_CREATE);
        } catch (IllegalArgumentException | SecurityException e) {
            bound = false;
        }
        if (!bound) {
            connection = null;
            onServiceDied();
        }
    }

    /** The wallet service died or could not be bound: the running request fails. */
    public void onServiceDied() {
        openService = null;
        if (callback != null) {
            TpcError error = TpcError.TPC_HPAY_DEVICE_INFO_ERROR;
            TpcException exception = new TpcException(error.getDescription());
            exception.error = error;
            callback.onError(exception);
        }
    }

    /** The request is answered: the activity lets go of the wallet service. */
    public static void completeRequest(HuaweiPayHandler handler) {
        if (handler.connection != null) {
            handler.activity.unbindService(handler.connection);
            handler.connection = null;
            handler.openService = null;
        }
    }

    public static OpenService getOpenService(HuaweiPayHandler handler) {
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
