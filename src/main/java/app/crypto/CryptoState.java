package app.crypto;

/** A fixed value that SdkSupplier (kind 1) hands out on every get. */
public final class CryptoState {
    public final Object value;

    public CryptoState(Object value) {
        this.value = value;
    }
}
