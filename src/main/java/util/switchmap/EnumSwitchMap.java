/*
 * Maps StatusType ordinals to switch case numbers. The first four ordinals map to 1 through 4 in
 * order, and the array length equals the number of StatusType constants. Any further entries keep
 * the default 0, which matches no case.
 */
package util.switchmap;

import state.StatusType;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$state$StatusType;

    static {
        int[] statusTypeSwitchMap;
        statusTypeSwitchMap = new int[StatusType.values().length];
        try {
            // Ordinal 0 maps to case 1, and each later index maps to its ordinal plus one.
            statusTypeSwitchMap[0] = 1;
        } catch (NoSuchFieldError ignoreOnFailure) {
        }
        try {
            statusTypeSwitchMap[1] = 2;
        } catch (NoSuchFieldError ignoreOnFailure) {
        }
        try {
            statusTypeSwitchMap[2] = 3;
        } catch (NoSuchFieldError ignoreOnFailure) {
        }
        try {
            statusTypeSwitchMap[3] = 4;
        } catch (NoSuchFieldError ignoreOnFailure) {
        }
        $SwitchMap$state$StatusType = statusTypeSwitchMap;
    }

}
