/*
 * Reads a named string setting and interprets it as a boolean. Lookup tries a privileged reader in
 * mode 0, then a per-thread override map, then the reader in mode 1, and the first non-null value
 * wins.
 */
package com.fensatia.sdk.internal;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemBooleanProperties {
    public static final ThreadLocal threadOverrides = new ThreadLocal();

    /**
     * Case-insensitive match of exactly "true"; null, " true" and "yes" all give false.
     */
    public static boolean isTrue(String value) {
        return value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T') && ((value.charAt(1) == 'r' || value.charAt(1) == 'R') && ((value.charAt(2) == 'u' || value.charAt(2) == 'U') && (value.charAt(3) == 'e' || value.charAt(3) == 'E')));
    }

    public static String getProperty(String key) {
        String value = (String) AccessController.doPrivileged(new PrivilegedPropertyReader(key, 0));
        if (value != null) {
            return value;
        }
        Map map = (Map) threadOverrides.get();
        if (map != null && (value = (String) map.get(key)) != null) {
            return value;
        }
        return (String) AccessController.doPrivileged(new PrivilegedPropertyReader(key, 1));
    }

    public static boolean getBoolean(String key, boolean expected) {
        try {
            String property = getProperty(key);
            // expected picks which word is tested: true tests for "true", false tests for "false".
            // So getBoolean(k, false) returns true only when the value is "false" in any case, and
            // a denied lookup gives false either way.
            if (expected) {
                return isTrue(property);
            }
            return property != null && property.length() == 5 && (property.charAt(0) == 'f' || property.charAt(0) == 'F') && ((property.charAt(1) == 'a' || property.charAt(1) == 'A') && ((property.charAt(2) == 'l' || property.charAt(2) == 'L') && ((property.charAt(3) == 's' || property.charAt(3) == 'S') && (property.charAt(4) == 'e' || property.charAt(4) == 'E'))));
        } catch (AccessControlException ignored) {
            return false;
        }
    }
}
