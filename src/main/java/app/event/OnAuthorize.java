/*
 * Stateless event singleton. equals accepts any OnAuthorize, so the fixed hash constant keeps
 * hashing consistent with it.
 */
package app.event;

import app.core.model.FutureUtils;

public final class OnAuthorize extends FutureUtils {
    public static final OnAuthorize INSTANCE = new OnAuthorize();

    public boolean equals(Object other) {
        return this == other || other instanceof OnAuthorize;
    }

    public int hashCode() {
        return 1480934982;
    }

    public String toString() {
        return "OnAuthorize";
    }
}
