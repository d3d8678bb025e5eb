/*
 * Builds, once at class load, an int array with one slot per InfoBoxType constant, setting slots 0
 * and 1 to 1 and 2 and leaving any other slot zero. A NoSuchFieldError from reading the constant
 * is swallowed, so that slot stays zero.
 */
package com.albedor.sxb.app.features.messages.presentation.details;

/** Ordinal switch map for {@link InfoBoxType}. */
public abstract class MessageDetailsSwitchMap {
    public static final int[] $SwitchMap$com$albedor$sxb$app$features$messages$presentation$details$InfoBoxType;

    static {
        int[] values = new int[InfoBoxType.values().length];
        try {
            InfoBoxType severity = InfoBoxType.WARNING;
            values[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoBoxType severity = InfoBoxType.WARNING;
            values[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$albedor$sxb$app$features$messages$presentation$details$InfoBoxType = values;
    }
}
