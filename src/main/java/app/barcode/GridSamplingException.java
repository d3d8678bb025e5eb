package app.barcode;

/** A grid could not be sampled from the image (AppUtils.transformBitmap); one shared instance. */
public final class GridSamplingException extends Exception {
    public static final GridSamplingException INSTANCE = new GridSamplingException();

    private GridSamplingException() {
        super(null, null, false, false);
    }
}
