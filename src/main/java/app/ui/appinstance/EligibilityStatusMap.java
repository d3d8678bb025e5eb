/*
 * Builds, once at class load, an int array sized to EligibilityStatus's constant count. It maps
 * positions 0, 3, 4, 2 and 1 to case numbers 1 through 5, in that order.
 */
package app.ui.appinstance;

import eligibility.EligibilityStatus;

// Switch lookup table from EligibilityStatus ordinals to case numbers.
public abstract class EligibilityStatusMap {
    public static final int[] $SwitchMap$eligibility$EligibilityStatus;

    static {
        int[] map = new int[EligibilityStatus.values().length];
        try {
            EligibilityStatus status = EligibilityStatus.NOT_ELIGIBLE;
            // A NoSuchFieldError here is caught and leaves this slot at 0, and initialization
            // continues; any slot never assigned also stays 0.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EligibilityStatus status = EligibilityStatus.NOT_ELIGIBLE;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EligibilityStatus status = EligibilityStatus.NOT_ELIGIBLE;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EligibilityStatus status = EligibilityStatus.NOT_ELIGIBLE;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EligibilityStatus status = EligibilityStatus.NOT_ELIGIBLE;
            map[1] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$eligibility$EligibilityStatus = map;
    }
}
