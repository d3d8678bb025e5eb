/*
 * Holds mutable fields matching AppAuthenticationConfig's; ListAccumulator grows the priority
 * entries through priorityList and priorityBuilder.
 */
package app.login.config;

import com.google.common.collect.ImmutableList;

public final class ReplacementPriorityBuilder extends ListAccumulator {
    public LoginConfig loginConfig;
    public ImmutableList.Builder priorityBuilder;
    public ImmutableList priorityList;
    public boolean startReplacementAutomatically;
    public byte initBits;
}
