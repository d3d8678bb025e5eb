/*
 * Click config pair for the end page, fixed to EndItemState.INSTANCE for both current and next.
 * Because both fields always hold that one instance, any two EndItemConfig objects are equal and
 * share one hash code.
 */
package com.albedor.tpmw.card.app.presentation.solrarel.view;

import kotlin.jvm.internal.Intrinsics;

public final class EndItemConfig {
    public final SolraRelConfig.EndItemClickConfig current;
    public final SolraRelConfig.EndItemClickConfig next;

    public EndItemConfig() {
        super();
        this.current = EndItemState.INSTANCE;
        // next reuses the same instance as current rather than holding a separate state.
        this.next = this.current;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EndItemConfig)) {
            return false;
        }

        EndItemConfig other = (EndItemConfig) o;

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
        int result = this.current.hashCode();
        result = result * 31 + this.next.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "EndItemConfig(current=" + this.current + ", next=" + this.next + ")";
    }
}
