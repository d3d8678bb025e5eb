package com.fensatia.sdk.internal;

/**
 * Helpers that R8 outlined from several classes.
 */
public final class V1_2 {
    private V1_2() {
    }

    /**
     * Name of a launcher continuation value (ActivityRequired.continueLauncherWhen): 1 goes on
     * when the launcher resumes, 2 when the started activity returns RESULT_OK.
     */
    public static String y(int value) {
        switch (value) {
            case 1:
                return "ON_RESUME";
            case 2:
                return "ON_RESULT_OK";
            default:
                return "null";
        }
    }
}
