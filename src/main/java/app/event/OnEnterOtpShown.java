/*
 * Stateless event singleton. equals accepts any OnEnterOtpShown instance, so a single fixed hash
 * constant keeps hashing consistent.
 */
package app.event;

import app.core.model.FutureUtils;

public final class OnEnterOtpShown extends FutureUtils {
    public static final OnEnterOtpShown INSTANCE = new OnEnterOtpShown();

    public boolean equals(Object other) {
        return this == other || other instanceof OnEnterOtpShown;
    }

    public int hashCode() {
        return -261323909;
    }

    public String toString() {
        return "OnEnterOtpShown";
    }
}
