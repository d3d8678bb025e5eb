/*
 * Bundles the single-card and two-card page configs with an end-page config into one value
 * compared by content. endItemConfig is always a new EndItemConfig, and all EndItemConfig objects
 * are equal, so equality and hash depend only on cardConfig and multipleCardsConfig.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.internal.Intrinsics;

public final class SolraRelClickConfig {
    public final CardConfig cardConfig;
    public final MultipleCardsConfig multipleCardsConfig;
    public final EndItemConfig endItemConfig;

    /**
     * There are no null checks here, but hashCode dereferences cardConfig and multipleCardsConfig,
     * so both must be non-null before hashing.
     */
    public SolraRelClickConfig(CardConfig cardConfig, MultipleCardsConfig multipleCardsConfig) {
        super();
        this.endItemConfig = new EndItemConfig();
        this.cardConfig = cardConfig;
        this.multipleCardsConfig = multipleCardsConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SolraRelClickConfig)) {
            return false;
        }

        SolraRelClickConfig other = (SolraRelClickConfig) o;

        if (!Intrinsics.areEqual(this.cardConfig, other.cardConfig)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.multipleCardsConfig, other.multipleCardsConfig)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endItemConfig, other.endItemConfig)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as card·31² + multiple·31 + end in int arithmetic that wraps on overflow.
        int result = this.cardConfig.hashCode();
        result = result * 31 + this.multipleCardsConfig.hashCode();
        result = result * 31 + this.endItemConfig.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "SolraRelClickConfig(cardConfig=" + this.cardConfig + ", multipleCardsConfig=" + this.multipleCardsConfig + ", endItemConfig=" + this.endItemConfig + ")";
    }
}
