/*
 * Data-free state chosen by currentState when a persisted token exists, biometrics are enrolled
 * and the boolean preference is set; setAlias may reactivate from it.
 */
package app.identity6;

public final class ReadyToUseWithDeviceCredentials extends DeactivatableKeyState {
    public static final ReadyToUseWithDeviceCredentials INSTANCE = new ReadyToUseWithDeviceCredentials(ReadyToUse.INSTANCE);

    public ReadyToUseWithDeviceCredentials(KeyState state) {
        super(state);
    }

    public boolean equals(Object obj) {
        // All instances are equal by type.
        return obj instanceof ReadyToUseWithDeviceCredentials;
    }

    public int hashCode() {
        return -2097772718;
    }

    public String toString() {
        return "ReadyToUseWithDeviceCredentials";
    }
}
