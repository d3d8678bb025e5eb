/*
 * Builds, once at class load, a static table that turns enum ordinals into small case labels, and
 * steps two shared counters while doing so.
 */
package com.fensatia.sdk.internal;

// Maps Category ordinals to switch case labels.
public abstract class EnumSwitchMap3 {
    public static final int[] $SwitchMap$com$fensatia$sdk$internal$Category;
    public static int initialState;
    public static int stateCounter;

    static {
        stateCounter = 1;
        // The table length comes from MethodToInvoke.values(); ordinals 0 to 7 get the labels 2,
        // 5, 6, 3, 1, 4, 7, 8, and any other slot stays 0.
        $SwitchMap$com$fensatia$sdk$internal$Category = new int[MethodToInvoke.values().length];
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[4] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[0] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[3] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[2] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[6] = 7;
            // From stateCounter 1 this gives initialState 112; below, 112 + 31 = 143 sets
            // stateCounter to 15, and 143 is odd so loading finishes without the throw.
            initialState = (stateCounter + 111) % 128;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$fensatia$sdk$internal$Category[7] = 8;
            int next = initialState + 31;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } catch (NoSuchFieldError ignored) {}
    }
}
