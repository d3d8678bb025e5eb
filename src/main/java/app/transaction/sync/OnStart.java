/*
 * Event value with a single forceRefresh flag; two instances are equal exactly when their flags
 * match.
 */
package app.transaction.sync;

import app.core3.AppHelpers;

public final class OnStart extends AppHelpers {
    public final boolean forceRefresh;

    public OnStart(boolean forceRefresh) {
        super();
        this.forceRefresh = forceRefresh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnStart)) {
            return false;
        } else {
            OnStart that = (OnStart) other;
            return this.forceRefresh == that.forceRefresh;
        }
    }

    @Override
    public int hashCode() {
        // Only two hashes are possible: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.forceRefresh);
    }

    @Override
    public String toString() {
        return "OnStart(forceRefresh=" + this.forceRefresh + ")";
    }
}
