package provisioning;

/**
 * One code decoded by the barcode scanner: its format (one of the formats the scanner was given)
 * and its text.
 */
public final class ProvisioningEvent {

    public final Object format;
    public final String result;

    public ProvisioningEvent(Object format, String result) {
        this.format = format;
        this.result = result;
    }
}
