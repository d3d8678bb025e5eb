package app.identity6;

/**
 * Stateless state. Equality is by type alone and the hash is fixed, so every instance matches
 * INSTANCE.
 */
public final class NotUsableAnymoreAndEnableOnDeviceToActivate extends androidx.core.app.E_2 {
    public static final NotUsableAnymoreAndEnableOnDeviceToActivate INSTANCE = new NotUsableAnymoreAndEnableOnDeviceToActivate(ReadyToUse.INSTANCE);

    public NotUsableAnymoreAndEnableOnDeviceToActivate(WalletInfoListener state) {
        super(state);
    }

    public boolean equals(Object obj) {
        return obj instanceof NotUsableAnymoreAndEnableOnDeviceToActivate;
    }

    public int hashCode() {
        return -1513196478;
    }

    public String toString() {
        return "NotUsableAnymoreAndEnableOnDeviceToActivate";
    }
}
