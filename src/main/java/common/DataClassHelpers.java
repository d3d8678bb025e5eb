package common;

/** A step of the data classes' hashCode (outlined by the compiler). */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Folds a boolean property and then a constant property's hash into the running hash. */
    public static int hashWithFlag(boolean flag, int hash, int constantHash) {
        return (hash + Boolean.hashCode(flag)) * 31 + constantHash;
    }
}
