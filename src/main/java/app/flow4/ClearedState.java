/*
 * Stateless singleton view state for the cleared case. Any two ClearedState objects compare equal
 * and share one fixed hash, so instance is the one to use.
 */
package app.flow4;

public final class ClearedState implements ViewState {
    public final static ClearedState instance = new ClearedState();



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 138522706;
    }

    @Override
    public final String toString() {
        return "Cleared";
    }
}
