/*
 * Builds the table that SyncMessage.dynamicMethod reads to turn a MethodToInvoke ordinal into its
 * case number. The array has one slot per enum constant, so indexing by ordinal() stays in bounds.
 * Slots left unset hold 0, and dynamicMethod answers those with UnsupportedOperationException.
 */
package com.fensatia.sdk.internal;

/**
 * Maps {@link MethodToInvoke} ordinals to switch case numbers.
 */
public abstract class MessageTypeMap {
    public static final int[] $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        try {
            // For example, ordinal 4 maps to case 1, where dynamicMethod returns a new
            // SyncMessage, and ordinal 0 maps to case 2, the shared default instance.
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$MethodToInvoke[7] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
