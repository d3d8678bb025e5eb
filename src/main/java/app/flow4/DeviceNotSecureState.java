package app.flow4;

/**
 * The device has no secure lock screen, so the user cannot authenticate to see the PIN.
 */
public final class DeviceNotSecureState implements ViewState {
    public static final DeviceNotSecureState instance = new DeviceNotSecureState();

    private DeviceNotSecureState() {
    }
}
