package reasons;

/**
 * The reason used when none is given (AuthReplacementNotUsableAnymore).
 */
public final class ReplacementReasons {
    public static final ReplacementReason DEFAULT = ReplacementReason.DEFAULT;

    private ReplacementReasons() {
    }
}
