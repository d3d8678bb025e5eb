package app.safetynet;

import android.os.IBinder;

import app.client.RequestHolder;

/**
 * The connected SafetyNet service client: holds the binder of the bound service.
 */
public class SafetyNetClientImpl implements RequestHolder {
    private final IBinder binder;

    public SafetyNetClientImpl(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public Object getService() {
        return new SafetyNetServiceProxy(binder);
    }
}
