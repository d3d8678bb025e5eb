/*
 * Immutable pair of CompactLists, one of added items and one of removed items, with equals,
 * hashCode and toString built from both lists. The constructor rejects a null list through
 * Intrinsics checks, and the getters return the stored lists typed as List. Most methods also
 * rewrite the static stateToggle and stateCounter, which all instances share. Each new value is a
 * sum reduced modulo 128.
 */
package com.fensatia.sdk.internal;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ForwardSyncStateUpdate {
    /**
     * Shared by every instance. Starting at 0 (stateCounter at 1), each update keeps the value
     * within 0..127.
     */
    public static int stateToggle;
    public static int stateCounter = 1;
    public final CompactList added;
    public final CompactList removed;

    public ForwardSyncStateUpdate(CompactList added, CompactList removed) {
        Intrinsics.checkNotNullParameter(added, "");
        Intrinsics.checkNotNullParameter(removed, "");
        this.added = added;
        this.removed = removed;
    }

    public final List getAdded() {
        int step = stateCounter + 11;
        stateToggle = step % 128;
        if (step % 2 != 0) {
            int trap = 79 / 0;
        }
        return added;
    }

    public final List getRemoved() {
        int step = stateCounter + 119;
        stateToggle = step % 128;
        if (step % 2 != 0) {
            int trap = 31 / 0;
        }
        return removed;
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = ForwardSyncStateUpdate.stateCounter;
        int step = counter + 3;
        stateToggle = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == obj) {
            counter += 123;
            stateToggle = counter % 128;
            return true;
        }
        if (!(obj instanceof ForwardSyncStateUpdate)) {
            return false;
        }
        ForwardSyncStateUpdate other = (ForwardSyncStateUpdate) obj;
        CompactList otherAdded = other.added;
        // Intrinsics.areEqual tolerates nulls. Both fields are non-null by construction, so this
        // comes down to CompactList.equals.
        if (!Intrinsics.areEqual(this.added, otherAdded)) {
            int mismatch = ForwardSyncStateUpdate.stateCounter + 19;
            stateToggle = mismatch % 128;
            return mismatch % 2 != 0;
        }
        // Reached only when the added lists match, so equality then rests on the removed lists
        // alone.
        if (!Intrinsics.areEqual(removed, other.removed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        System.identityHashCode(this);
        ForwardSyncStateUpdate self = (ForwardSyncStateUpdate) args[0];
        stateCounter = (stateToggle + 79) % 128;
        // Combines the two as 31 * added.hashCode() + removed.hashCode(). For example, hashes 2
        // and 5 give 62 + 5 = 67.
        int result = self.added.hashCode() * 31;
        int combined = self.removed.hashCode() + result;
        stateCounter = (stateToggle + 11) % 128;
        return combined;
    }

    @Override
    public final String toString() {
        // Each list is rendered by its own toString inside ForwardSyncStateUpdate(added=...,
        // removed=...).
        String text = new StringBuilder("ForwardSyncStateUpdate(added=").append(added).append(", removed=").append(removed)
                .append(')').toString();
        stateCounter = (stateToggle + 115) % 128;
        return text;
    }
}
