package app.teldetra;

import app.core.types.EntryType;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$core$types$EntryType;

    // Maps enum ordinals to the case labels of a switch statement.
    static {
        final int[] ordinals = new int[EntryType.values().length];
        try {
            // Only ordinal 4 gets case label 1. Every other ordinal stays 0, which selects the
            // default branch.
            ordinals[4] = 1;
        } catch (final NoSuchFieldError e) {
        }
        $SwitchMap$app$core$types$EntryType = ordinals;
    }
}
