/*
 * Four shared ProbeFlags constants whose three flags are all false. flagsForResultCode in
 * TpmwAuthHolder returns them for codes -1, 1, 12, 15 and for any unrecognised code.
 */
package app.compat;

public final class ProbeFlagsOff extends AbstractProbeFlags {

    public static final ProbeFlagsOff fallback;

    public static final ProbeFlagsOff unsafe;
    public static final ProbeFlagsOff legacy;
    public static final ProbeFlagsOff disabled;

    static {
        // Each constant is a separate object, so the four are distinct by reference even though
        // their flag values match.
        fallback = new ProbeFlagsOff(false, false, false);
        unsafe = new ProbeFlagsOff(false, false, false);
        legacy = new ProbeFlagsOff(false, false, false);
        disabled = new ProbeFlagsOff(false, false, false);
    }

    public ProbeFlagsOff(boolean first, boolean second, boolean third) {
        super(first, second, third);
    }

}
