/*
 * Stateless event singleton. equals accepts any OnCancel, so one fixed hash constant keeps hashing
 * consistent.
 */
package app.event;

import app.core.model.FutureUtils;

public final class OnCancel extends FutureUtils {
    public static final OnCancel INSTANCE = new OnCancel();

    public boolean equals(Object other) {
        return this == other || other instanceof OnCancel;
    }

    public int hashCode() {
        return 14144829;
    }

    public String toString() {
        return "OnCancel";
    }
}
