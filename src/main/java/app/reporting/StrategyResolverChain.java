/*
 * Holds an iterable of report strategies together with a fallback event modifier source,
 * null-checking both at construction. It only stores them and consults neither itself.
 */
package app.reporting;

import app.logging.event.EventModifierSource;
import app.logging.event.ReportStrategy;

import kotlin.jvm.internal.Intrinsics;

public final class StrategyResolverChain {
    /**
     * The iterable is kept by reference, so later changes to it show through this field.
     */
    public final Iterable<ReportStrategy> strategyResolvers;
    public final EventModifierSource externalStrategyFallback;

    public StrategyResolverChain(Iterable<ReportStrategy> strategyResolvers, EventModifierSource externalStrategyFallback) {
        Intrinsics.checkNotNullParameter(strategyResolvers, "strategyResolvers");
        Intrinsics.checkNotNullParameter(externalStrategyFallback, "externalStrategyFallback");
        this.strategyResolvers = strategyResolvers;
        this.externalStrategyFallback = externalStrategyFallback;
    }
}
