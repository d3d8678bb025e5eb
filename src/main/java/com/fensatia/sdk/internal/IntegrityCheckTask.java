package com.fensatia.sdk.internal;

import java.util.TimerTask;

/**
 * A {@link TimerTask} that calls {@link IntegrityOwner#values()} on its owner when it fires.
 */
public final class IntegrityCheckTask extends TimerTask {

    public static int sCount;
    public static int sSeed = 1;

    /**
     * The owner of the integrity checks.
     */
    public final IntegrityOwner owner;

    /**
     * Constructs a new instance for the specified owner.
     *
     * @param owner the owner of the integrity checks
     */
    public IntegrityCheckTask(IntegrityOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        sCount = (sSeed + 35) % 128;
        // Runs on the Timer thread; an uncaught exception here ends that thread, so later tasks on
        // the same Timer never run.
        this.owner.values();
        sSeed = (sCount + 73) % 128;
    }
}
