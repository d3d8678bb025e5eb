package app.safetynet;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends one-way calls to the bound SafetyNet service.
 */
public class SafetyNetServiceProxy {
    private final IBinder remote;

    public SafetyNetServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    /** Sends data as call code and recycles it; a dead service drops the call. */
    public void transact(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // the service is gone: the task is never completed
        } finally {
            data.recycle();
        }
    }
}
