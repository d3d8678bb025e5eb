/*
 * Adds ReplacementConfig entries to a ReplacementPriorityBuilder's priority list, moving from a
 * finished list to a growable builder on demand.
 */
package app.login.config;

import com.google.common.collect.ImmutableList;

public abstract class ListAccumulator {

    // Creates the builder on first use, seeding it from a previously set list.
    public final void accumulate(ReplacementConfig replacementConfig) {
        // Only a ReplacementPriorityBuilder works here; any other subclass throws
        // ClassCastException.
        ReplacementPriorityBuilder self = (ReplacementPriorityBuilder) this;
        ImmutableList.Builder replacementPriorityBuilder = self.priorityBuilder;
        if (replacementPriorityBuilder == null) {

            ImmutableList replacementPriorityList = self.priorityList;
            if (replacementPriorityList == null) {
                self.priorityBuilder = ImmutableList.builder();

            } else {
                self.priorityBuilder = ImmutableList.builder();
                self.priorityBuilder.addAll(replacementPriorityList);
                // Example: list [A, B] then accumulate(C) gives a builder holding A, B, C and a
                // null list, so nothing is copied twice.
                self.priorityList = null;
            }
        }

        self.priorityBuilder.add(replacementConfig);
    }
}
