/*
 * Stateless event singleton. equals accepts any OnDestroy, so one fixed hash constant keeps
 * hashing consistent.
 */
package app.event;

import app.core.model.FutureUtils;

public final class OnDestroy extends FutureUtils {
    public static final OnDestroy INSTANCE = new OnDestroy();

    public boolean equals(Object other) {
        return this == other || other instanceof OnDestroy;
    }

    public int hashCode() {
        return 1445646743;
    }

    public String toString() {
        return "OnDestroy";
    }
}
