package devicelookup;


import app.cache3.LoaderContext;

import callbacks.DeviceNameCallback;

/**
 * Looks up the readable name of the device the request describes and answers the callback on the
 * request's handler. The name is the model; a request without a model gives its codename.
 */
public final class DeviceNameTask implements Runnable {
    public final LoaderContext request;
    public final DeviceNameCallback callback;

    public DeviceNameTask(LoaderContext request, DeviceNameCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        String model = request.model;
        String name = model != null && !model.isEmpty() ? model : request.codename;
        Exception error = name == null ? new IllegalArgumentException("No device model or codename to look up") : null;
        request.handler.post(() -> callback.onFinished(name, error));
    }
}
