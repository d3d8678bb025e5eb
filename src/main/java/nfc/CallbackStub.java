/*
 * Takes binder transactions for the payment callback and passes them to the PaymentTask that
 * extends this stub. Code 1 saves the incoming string as the handler's pendingMessage, and code 2
 * reads two strings and drops them; both then check whether the handler has a ResultCallback. If
 * it does, comparing two PaymentTask.decode results decides between reporting to that callback
 * directly and posting a ResultRunnable to the handler's activity UI thread. Codes 1 and 2 also
 * step the static sequence counters shared with PaymentTask and HuaweiPayHandler, which % 128
 * keeps in 0..127.
 */
package nfc;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import callback.ResultCallback;
import app.core.error.TpcError;
import app.core.error.TpcException;
import app.core.event.DispatchCallback;
import app.crypto3.HuaweiPayHandler;
import app.crypto3.PaymentServiceConnection;
import app.crypto3.PaymentTask;
import app.crypto3.ResultRunnable;

public abstract class CallbackStub extends Binder implements Callback2 {
    public CallbackStub() {
        attachInterface(this, "");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code != 2) {
                // 1598968902 is the Binder interface-descriptor query, answered without reading
                // any data.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("");
                return true;
            }
            data.enforceInterface("");
            data.readString();
            data.readString();
            // The cast requires the concrete stub to be a PaymentTask, which holds the connection
            // to the handler.
            PaymentTask this2 = (PaymentTask) this;
            PaymentTask.sequence = (PaymentTask.sequenceState + 97) % 128;
            PaymentServiceConnection paymentServiceConnection = this2.connection;
            if(HuaweiPayHandler.getCallback(paymentServiceConnection.owner) != null) {
                PaymentTask.sequenceState = (PaymentTask.sequence + 89) % 128;
                // When the strings are equal, the ResultCallback receives a TpcException carrying
                // TPC_HPAY_DEVICE_INFO_ERROR; otherwise a ResultRunnable with argument 1 runs on
                // the UI thread.
                if (PaymentTask.decode(1345255307 - View.combineMeasuredStates(0, 0), "", (char) Gravity.getAbsoluteGravity(0, 0), "").intern().equals(PaymentTask.decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 665453056, "", (char) ((ViewConfiguration.getTapTimeout() >> 16) + 45326), "").intern())) {
                    ResultCallback resultCallback = HuaweiPayHandler.getCallback(paymentServiceConnection.owner);
                    TpcError error = TpcError.TPC_HPAY_DEVICE_INFO_ERROR;
                    TpcException exception = new TpcException(error.getMessage());
                    exception.error = error;
                    resultCallback.onError(exception);
                    PaymentTask.sequence = (PaymentTask.sequenceState + 45) % 128;
                } else {
                    HuaweiPayHandler huaweiPayHandler = paymentServiceConnection.owner;
                    HuaweiPayHandler.getActivity(huaweiPayHandler).runOnUiThread(new ResultRunnable(this2, 1));
                }
            }
            // This counter update runs whether or not a callback was registered.
            int counter = PaymentTask.sequence + 65;
            PaymentTask.sequenceState = counter % 128;
            // throws ArithmeticException whenever the counter is odd
            if (counter % 2 != 0) {
                int trap = 67 / 0;
            }
            reply.writeNoException();
            return true;
        }
        data.enforceInterface("");
        String RESPONSE_CODE2 = data.readString();
        PaymentTask this22 = (PaymentTask) this;
        PaymentTask.sequence = (PaymentTask.sequenceState + 13) % 128;
        PaymentServiceConnection paymentServiceConnection2 = this22.connection;
        HuaweiPayHandler huaweiPayHandler2 = paymentServiceConnection2.owner;
        HuaweiPayHandler.state = (HuaweiPayHandler.previousState + 115) % 128;
        // Saves the transaction's string on the handler before the callback check, so it is kept
        // even when no callback is set.
        huaweiPayHandler2.pendingMessage = RESPONSE_CODE2;
        HuaweiPayHandler.previousState = (HuaweiPayHandler.state + 5) % 128;
        if(HuaweiPayHandler.getCallback(huaweiPayHandler2) != null) {
            PaymentTask.sequenceState = (PaymentTask.sequence + 101) % 128;
            // When the strings are equal, DispatchCallback(4) goes to the ResultCallback;
            // otherwise a ResultRunnable with argument 0 is posted to the UI thread.
            if (PaymentTask.decode(1345255307 - TextUtils.indexOf("", "", 0, 0), "", (char) TextUtils.getOffsetAfter("", 0), "").intern().equals(PaymentTask.decode(665453056 - View.getDefaultSize(0, 0), "", (char) (45326 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "").intern())) {
                HuaweiPayHandler.getCallback(paymentServiceConnection2.owner).dispatch(new DispatchCallback(4));
            } else {
                HuaweiPayHandler huaweiPayHandler3 = paymentServiceConnection2.owner;
                HuaweiPayHandler.getActivity(huaweiPayHandler3).runOnUiThread(new ResultRunnable(this22, 0));
            }
        }
        // The exception-free reply reports success to the caller, even when no callback was
        // registered.
        reply.writeNoException();
        return true;
    }
}
