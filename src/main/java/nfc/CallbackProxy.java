/*
 * Caller-side Callback2 that only hands back the remote binder it wraps.
 */
package nfc;

import android.os.IBinder;

public  final class CallbackProxy implements Callback2 {
    public IBinder remote;

    @Override public final IBinder asBinder() {
        return remote;
    }
}
