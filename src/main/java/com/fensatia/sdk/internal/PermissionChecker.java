package com.fensatia.sdk.internal;

import android.content.Context;

/**
 * This is where we check for permissions.
 */
public final class PermissionChecker {
    public static int seed;
    public static int state = 1;

    /**
     * Throws a SecurityException naming every permission that is not granted.
     * Only the first two permissions are checked.
     * @param context         the context
     * @param permissions     the permissions
     * @throws SecurityException
     */
    public static void requirePermissions(Context context, String... permissions) {
        StringBuilder sb = new StringBuilder("Required permssion(s) not granted: ");
        boolean allPassed = true;
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException. Any entries after the
        // second are ignored.
        for (int index = 0; index < 2; index++) {
            state = (seed + 17) % 128;
            // -1 is PackageManager.PERMISSION_DENIED. Each denied name is appended with a trailing
            // space, so the message ends in a space.
            if (context.checkCallingOrSelfPermission(permissions[index]) == -1) {
                seed = (state + 119) % 128;
                sb.append(permissions[index]).append(" ");
                allPassed = false;
            }
        }
        if (!allPassed) {
            throw new SecurityException(sb.toString());
        }
    }

    /**
     * Checks the first permission.
     * @param c                 the context
     * @param permissions       the permissions.
     */
    public static boolean hasPermissions(Context c, String... permissions) {
        int next = seed + 115;
        state = next % 128;
        int checked;
        if (next % 2 == 0) {
            checked = 1;
        } else {
            checked = 0;
        }
        while (checked <= 0) {
            if (c.checkCallingOrSelfPermission(permissions[0]) == -1) {
                int denied = state + 9;
                seed = denied % 128;
                return denied % 2 != 0;
            }
            checked++;
            state = (seed + 107) % 128;
        }
        // Reached either when the loop body is skipped or after the first permission is granted.
        return true;
    }
}
