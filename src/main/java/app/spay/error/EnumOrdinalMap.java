/*
 * Builds, once when the class loads, a table that turns a StatusCode ordinal into a case number
 * from 1 to 5 for a switch; any other ordinal reads as 0, which no case uses.
 */
package app.spay.error;

import status.StatusCode;

// Maps StatusCode ordinals to switch case numbers.
public abstract class EnumOrdinalMap {

    public static final int[] $SwitchMap$status$StatusCode;

    static {
        int[] ordinalMap = new int[StatusCode.values().length];
        try {
            // Example: the constant with ordinal 4 reads 1, and ordinal 20 reads 2.
            ordinalMap[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[20] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[22] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[21] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[19] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$status$StatusCode = ordinalMap;
    }
}
