package app.crypto3;

/**
 * Counters of the obfuscated control flow that reads a provider-config result (DispatchingAdapter's
 * default kind): lastIndex starts odd, so that flow takes its real path.
 */
public final class CardResultListener {
    public static int lastIndex = 1;
    public static int offset;

    private CardResultListener() {
    }
}
