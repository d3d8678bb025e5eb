/*
 * Stateless event singleton. equals accepts any OnRequestOtp, so one fixed hash constant keeps
 * hashing consistent.
 */
package app.event;

import app.core.model.FutureUtils;

public final class OnRequestOtp extends FutureUtils {
    public static final OnRequestOtp INSTANCE = new OnRequestOtp();

    public boolean equals(Object other) {
        return this == other || other instanceof OnRequestOtp;
    }

    public int hashCode() {
        return 202150751;
    }

    public String toString() {
        return "OnRequestOtp";
    }
}
