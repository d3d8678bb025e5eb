/*
 * Holds the clickable configs of the previous, current and next two-card pages; two instances are
 * equal when all three parts are equal by Intrinsics.areEqual. hashCode folds the three field
 * hashes with the multiplier 31, so equal parts give equal hashes.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCardsConfig {
    public final SolraRelConfig.ClickableConfig previous;
    public final SolraRelConfig.ClickableConfig current;
    public final SolraRelConfig.ClickableConfig next;

    /**
     * Each argument must be non-null; the checks throw before any field is assigned, so hashCode
     * can dereference all three.
     */
    public MultipleCardsConfig(SolraRelConfig.ClickableConfig previous, SolraRelConfig.ClickableConfig current, SolraRelConfig.ClickableConfig next) {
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

        if (!(o instanceof MultipleCardsConfig)) {
            return false;
        }

        MultipleCardsConfig other = (MultipleCardsConfig) o;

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
        // E.g. field hashes 0, 0, 5 give (0·31 + 0)·31 + 5 = 5; larger values wrap on int
        // overflow.
        int result = this.previous.hashCode();
        result = result * 31 + this.current.hashCode();
        result = result * 31 + this.next.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "MultipleCardsConfig(previous=" + this.previous + ", current=" + this.current + ", next=" + this.next + ")";
    }
}
