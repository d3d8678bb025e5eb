package callbacks;

/** Answer of a device name lookup: the readable name, or the error that stopped the lookup. */
public interface DeviceNameCallback {
    void onFinished(String deviceName, Exception error);
}
