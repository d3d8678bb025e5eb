package app.flow3;

import app.network.monitor.ClockProvider;

import crypto.keys.EdwardsKeyParser;

/**
 * A request to sync, as SyncManager takes it: check decides whether a sync starts now, isReady
 * whether one is kept pending while another runs. crypto.keys.EdwardsKeyParser implements it.
 */
public interface FlowStep {

    boolean check(ClockProvider clock, SyncStatus syncStatus);

    boolean isReady();

    /** The request with the implementation's defaults (no-argument constructor). */
    static FlowStep createDefault() {
        return new EdwardsKeyParser();
    }
}
