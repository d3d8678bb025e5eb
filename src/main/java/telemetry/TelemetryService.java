package telemetry;

import android.os.IBinder;

import proxies.ServiceProxy;

/** Proxy of the client telemetry service that logged telemetry data is sent to. */
public final class TelemetryService extends ServiceProxy {
    public TelemetryService(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
