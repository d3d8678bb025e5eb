/*
 * Two shared ProbeFlags constants. full sets all three flags and partial sets only the first.
 * TpmwAuthHolder.flagsForResultCode returns them for result codes 0 and 11.
 */
package app.compat;

public final class ProbeFlagsOn extends ProbeFlags {

    public static final ProbeFlagsOn full;

    public static final ProbeFlagsOn partial;

    static {
        full = new ProbeFlagsOn(true, true, true);
        partial = new ProbeFlagsOn(true, false, false);
    }

    public ProbeFlagsOn(boolean first, boolean second, boolean third) {
        super(first, second, third);
    }

}
