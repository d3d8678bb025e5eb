/*
 * Holds the two drawable ids the search screen uses for empty states, with equality, hash and text
 * built from those ids. The activity passes its error drawable as noConnectivityImageId and its
 * warning drawable as noResultAvailableImageId. Two configs with the same pair of ids are equal
 * and hash alike, since the adapter factory part is the same singleton in both.
 */
package app.search2;

import app.dashboard.transaction.EndOfListFactory;
import kotlin.jvm.internal.FunctionBase;
import app.text2.SpecialEffectsHelper;

public final class TpmwTransactionSearchActivityConfig {
    public final int noConnectivityImageId;
    public final int noResultAvailableImageId;

    public TpmwTransactionSearchActivityConfig(int i, int i2) {
        EndOfListFactory adapterFactory = EndOfListFactory.INSTANCE;
        int i3 = i;
        int i4 = i2;
        this.noConnectivityImageId = i3;
        this.noResultAvailableImageId = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        Object obj2 = obj;
        if (this == obj2) {
            return true;
        }
        if (!(obj2 instanceof TpmwTransactionSearchActivityConfig)) {
            return false;
        }
        TpmwTransactionSearchActivityConfig tpmwTransactionSearchActivityConfig = (TpmwTransactionSearchActivityConfig) obj2;
        // The ids are compared one at a time; the first mismatch returns false.
        if (this.noConnectivityImageId != tpmwTransactionSearchActivityConfig.noConnectivityImageId) {
            return false;
        }
        if (this.noResultAvailableImageId != tpmwTransactionSearchActivityConfig.noResultAvailableImageId) {
            return false;
        }
        FunctionBase adapterFactory = EndOfListFactory.INSTANCE;
        if (!adapterFactory.equals(adapterFactory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The factory singleton's hash is the same for every instance, so only the two ids make
        // hashes differ.
        return EndOfListFactory.INSTANCE.hashCode() + SpecialEffectsHelper.hashCombine(this.noResultAvailableImageId, Integer.hashCode(this.noConnectivityImageId) * 31, 31);
    }

    @Override
    public final String toString() {
        // The adapter factory is printed under the name createTransactionListAdapter.
        return "TpmwTransactionSearchActivityConfig(noConnectivityImageId=" + this.noConnectivityImageId + ", noResultAvailableImageId=" + this.noResultAvailableImageId + ", createTransactionListAdapter=" + EndOfListFactory.INSTANCE + ")";
    }
}
