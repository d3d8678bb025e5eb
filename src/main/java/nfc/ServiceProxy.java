package nfc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto3.PaymentTask;

public  final class ServiceProxy implements OpenService {
    public IBinder remote;

    @Override
    public final void openWithCallback(PaymentTask callback) throws RemoteException {
        // obtain the request and reply parcels
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // write the token for this interface
            data.writeInterfaceToken("com.huawei.nfc.sdk.service.IUMPSOpenService");

            // write the binder of the callback
            data.writeStrongBinder(callback);

            // send the transaction to the remote service
            if (!remote.transact(1, data, reply, 0)) {
                int resultOk = ServiceStub.RESULT_OK;
            }
            // rethrow any exception reported by the remote side
            reply.readException();

        } finally {
            // recycle the parcel objects
            reply.recycle();
            data.recycle();
        }
    }

    @Override public final IBinder asBinder() {
        return remote;
    }
}
