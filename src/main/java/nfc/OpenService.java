/*
 * Binder interface with a single call that hands a PaymentTask callback to the service.
 */
package nfc;

import android.os.IInterface;
import android.os.RemoteException;

import app.crypto3.PaymentTask;

public interface OpenService extends IInterface {

    void openWithCallback(PaymentTask callback) throws RemoteException;
}
