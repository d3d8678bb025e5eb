package app.reporting;

import app.logging.event.EventModifierSource;

import sm.k_2;

public final class StrategyResolverChain {
    public final Iterable strategyResolvers;
    public final EventModifierSource externalStrategyFallback;

    /**
     * Holder of the resolvers and the external fallback. Both are stored exactly as passed, with
     * no copy made.
     */
    public StrategyResolverChain(Iterable strategyResolvers, EventModifierSource externalStrategyFallback) {
        k_2.f(strategyResolvers, "strategyResolvers");
        k_2.f(externalStrategyFallback, "externalStrategyFallback");
        this.strategyResolvers = strategyResolvers;
        this.externalStrategyFallback = externalStrategyFallback;
    }
}
