package telemetry;

import app.client.RequestHolder;

/** Client bound to the telemetry service; getService gives its TelemetryService. */
public interface TelemetryClient extends RequestHolder {
}
