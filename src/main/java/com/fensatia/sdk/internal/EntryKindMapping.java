/*
 * Builds a lookup table from MethodToInvoke ordinals to case numbers 1 through 8 for use by switch
 * statements. Each assignment sits in its own try that ignores NoSuchFieldError, so one failing
 * entry leaves the others set. Slots that are never assigned keep the array default of 0. For
 * example, ordinal 4 maps to case 1 and ordinal 0 to case 2. The index and counter fields are
 * rewritten modulo 128 during initialisation.
 */
package com.fensatia.sdk.internal;

public abstract class EntryKindMapping {
    public static final int[] $SwitchMap$com$fensatia$sdk$internal$EntryKind;
    public static int index;
    public static int counter;

    static {
        index = 1;
        // The table is sized by MethodToInvoke.values().length, so the fixed indices 0 through 7
        // below require at least eight constants.
        $SwitchMap$com$fensatia$sdk$internal$EntryKind = new int[MethodToInvoke.values().length];
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[0] = 2;
            index = (EntryKindMapping.counter + 109) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[5] = 4;
            counter = (index + 23) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[2] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$EntryKind[7] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
