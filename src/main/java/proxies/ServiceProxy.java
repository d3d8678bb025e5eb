package proxies;

import android.os.IBinder;
import android.os.IInterface;

/** Proxy of a bound remote service: the binder to transact on and the interface descriptor. */
public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
