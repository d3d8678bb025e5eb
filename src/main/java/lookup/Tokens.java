/*
 * Interface constants, each a DatePickerDialogFragment built from an empty string; as interface
 * fields they are public, static and final and are created in declaration order when the interface
 * initializes. The helper methods build extra instances and discard them, keeping only the one
 * returned, and computeReady calls setValue("1") on one instance before answering true.
 */
package lookup;

import ui.DatePickerDialogFragment;

public interface Tokens {
    DatePickerDialogFragment primaryToken = createPrimaryToken();

    static DatePickerDialogFragment createPrimaryToken() {
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        return new DatePickerDialogFragment("");
    }

    DatePickerDialogFragment secondaryToken = createSecondaryToken();

    static DatePickerDialogFragment createSecondaryToken() {
        new DatePickerDialogFragment("");
        return new DatePickerDialogFragment("");
    }

    DatePickerDialogFragment tokenC = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenD = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenE = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenF = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenG = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenH = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenI = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenJ = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenK = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenL = new DatePickerDialogFragment("");
    DatePickerDialogFragment tokenM = new DatePickerDialogFragment("");

    DatePickerDialogFragment tokenN = new DatePickerDialogFragment("");
    /**
     * Because interface fields initialize in textual order, computeReady runs only after every
     * token above exists; its result is always true.
     */
    boolean ready = computeReady();

    static boolean computeReady() {
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("");
        new DatePickerDialogFragment("").setValue("1");
        return true;
    }
}
