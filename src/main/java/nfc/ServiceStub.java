/*
 * Server side of the open-service binder interface. It answers the descriptor query and, for code
 * 1, unpacks a callback binder and calls openWithCallback, which the subclass implements.
 */
package nfc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.crypto3.PaymentTask;

public abstract class ServiceStub extends Binder implements OpenService {
    /**
     * Status value that ServiceProxy reads when transact returns false.
     */
    public static final int RESULT_OK;
    /** Guard counter that PaymentServiceConnection reads when it binds. */
    public static int sequence;

    static {
        RESULT_OK = 0;
    }

    public ServiceStub() {
        // register this object as the local implementation of the service interface
        this.attachInterface(this, "com.huawei.nfc.sdk.service.IUMPSOpenService");
    }

    @Override public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
        // Interface-descriptor query: replies with the interface token without reading any data.
        case 1598968902: {
            reply.writeString("com.huawei.nfc.sdk.service.IUMPSOpenService");
            return true;
        }
        case 1: {
            // enforceInterface throws SecurityException if the caller wrote a different token.
            data.enforceInterface("com.huawei.nfc.sdk.service.IUMPSOpenService");

            // use the local callback implementation if there is one, else wrap the binder
            IBinder binder = data.readStrongBinder();
            Callback2 callback;
            // A null binder becomes a null callback, which is passed on unchanged.
            if(binder == null) callback = null;
            else {
                IInterface querier = binder.queryLocalInterface("com.huawei.nfc.sdk.service.IUMPSOpenCallback");
                if(querier != null && querier instanceof Callback2)
                    callback = (Callback2) querier;
                else {
                    CallbackProxy proxy = new CallbackProxy();
                    proxy.remote = binder;
                    callback = proxy;
                }
            }

            // The callback is passed on as a PaymentTask; a null callback casts without error.
            openWithCallback((PaymentTask) callback);

            // report success
            reply.writeNoException();
            return true;
        }
        // Any other code falls back to Binder's default handling.
        default:
            return super.onTransact(code, data, reply, flags);
        }
    }
}
