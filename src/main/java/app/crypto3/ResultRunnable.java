/*
 * Reports one outcome of the open service to the HuaweiPayHandler callback, which it reaches
 * through the PaymentTask's connection and that connection's owner. Type 0 delivers a
 * DispatchCallback of kind 5 as a result; every other type reports TPC_HPAY_DEVICE_INFO_ERROR
 * through onError.
 */
package app.crypto3;

import callback.ResultCallback;

import app.core.error.TpcError;
import app.core.error.TpcException;

import app.core.event.DispatchCallback;

public final class ResultRunnable implements Runnable {

    /**
     * Selects the branch in run: 0 gives the result path, and any other value gives the error
     * path.
     */
    public final int type;

    public final PaymentTask task;

    public ResultRunnable(PaymentTask task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                PaymentTask task = this.task;
                int step = PaymentTask.sequence + 121;
                PaymentTask.sequenceState = step % 128;
                int parity = step % 2;
                ResultCallback callback = HuaweiPayHandler.getCallback(task.connection.owner);
                if (parity != 0) {
                    callback.onResult(new DispatchCallback(5));
                    throw null;
                }
                callback.onResult(new DispatchCallback(5));
                return;
            }

            default: {
                // Assumes the owner has a callback set; a null callback throws here.
                ResultCallback callback = HuaweiPayHandler.getCallback(this.task.connection.owner);
                TpcError error = TpcError.TPC_HPAY_DEVICE_INFO_ERROR;
                TpcException exception = new TpcException(error.getDescription());
                exception.error = error;
                callback.onError(exception);
                int step = PaymentTask.sequenceState + 23;
                PaymentTask.sequence = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
    }
}
