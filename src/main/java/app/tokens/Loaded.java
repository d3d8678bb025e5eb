/*
 * Value object carrying a loaded token list, with equality, hash and text taken from that list.
 */
package app.tokens;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Loaded implements TokenRepository.Observer {
    /**
     * Must be non-null, since hashCode dereferences it; it is stored as given, not copied.
     */
    public final List tokenList;

    public Loaded(List list) {
        this.tokenList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loaded)) {
            return false;
        }
        Loaded loaded = (Loaded) obj;
        // List equality, so two instances match when their lists hold equal elements in the same
        // order.
        if (!Intrinsics.areEqual(this.tokenList, loaded.tokenList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tokenList.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(tokenList=" + this.tokenList + ")";
    }

    /** tokenList under the name the token-list collector reads. */
    public final List<com.albedor.sxb.tokenization.domain.model.CardToken> getTokens() {
        // Unchecked cast: elements are only checked as CardToken when a caller reads them.
        return (List<com.albedor.sxb.tokenization.domain.model.CardToken>) tokenList;
    }
}
