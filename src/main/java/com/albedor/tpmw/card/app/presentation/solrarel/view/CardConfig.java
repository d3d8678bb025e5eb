/*
 * Holds the single-card configs of the previous, current and next pages and compares them by
 * content, so two instances built from equal parts are equal. equals compares each field with
 * Intrinsics.areEqual, and hashCode folds the three field hashes with the multiplier 31.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.internal.Intrinsics;

public final class CardConfig {
    public final SolraRelConfig.OneCardConfig previous;
    public final SolraRelConfig.OneCardConfig current;
    public final SolraRelConfig.OneCardConfig next;

    /**
     * All three parts are required; a null argument throws before any field is set.
     */
    public CardConfig(SolraRelConfig.OneCardConfig previous, SolraRelConfig.OneCardConfig current, SolraRelConfig.OneCardConfig next) {
        super();
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(next, "next");
        this.previous = previous;
        this.current = current;
        this.next = next;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CardConfig)) {
            return false;
        }

        CardConfig other = (CardConfig) o;

        if (!Intrinsics.areEqual(this.previous, other.previous)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.current, other.current)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.next, other.next)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Gives previous·31² + current·31 + next in int arithmetic; e.g. hashes 1, 2, 3 yield 961
        // + 62 + 3 = 1026, and overflow simply wraps.
        int result = this.previous.hashCode();
        result = result * 31 + this.current.hashCode();
        result = result * 31 + this.next.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "CardConfig(previous=" + this.previous + ", current=" + this.current + ", next=" + this.next + ")";
    }
}
