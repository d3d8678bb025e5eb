/*
 * State returned by AuthReplacementManager.currentState when a persisted token exists but
 * biometrics are not enrolled; it carries no data, so the shared INSTANCE is used.
 */
package app.identity6;

public final class NotUsableAnymoreAndEnableOnDeviceToActivate extends DeactivatableKeyState {
    public static final NotUsableAnymoreAndEnableOnDeviceToActivate INSTANCE = new NotUsableAnymoreAndEnableOnDeviceToActivate(ReadyToUse.INSTANCE);

    public NotUsableAnymoreAndEnableOnDeviceToActivate(KeyState state) {
        super(state);
    }

    public boolean equals(Object obj) {
        // All instances are equal and share one fixed hash.
        return obj instanceof NotUsableAnymoreAndEnableOnDeviceToActivate;
    }

    public int hashCode() {
        return -1513196478;
    }

    public String toString() {
        return "NotUsableAnymoreAndEnableOnDeviceToActivate";
    }
}
