package sxb.auth.response;

import app.meta.IntHashes;

// Maps the ordinals of a three-valued enum to switch case labels.
public abstract class ResultSwitchMapping {
    public static final int[] switchMap;

    static {
        // Ordinal 2 maps to label 1, 0 to 2 and 1 to 3; any further index stays 0.
        int[] mapping = new int[IntHashes.values(3).length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = mapping;
    }
}
