/*
 * A TimerTask that, when it fires, asks the owning RequestQueue for the operations held under its
 * key through takeOperations, then for each one cancels its timer through TimeoutTask.cancelTimer
 * before running its callback. The owner and key are set once at construction, so each task serves
 * one key of one queue.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;
import java.util.TimerTask;

public final class BroadcastTask extends TimerTask {
    public final Object key;
    public final RequestQueue owner;

    public BroadcastTask(RequestQueue queue, Object key) {
        super();
        this.owner = queue;
        this.key = key;
    }

    @Override
    public final void run() {
        Iterator iterator = this.owner.takeOperations(this.key).iterator();

        while (iterator.hasNext()) {
            TimeoutTask op = (TimeoutTask) iterator.next();
            System.identityHashCode(op);
            TimeoutTask.cancelTimer(new Object[]{op});
            TimeoutTask.cycle = (TimeoutTask.phase + 107) % 128;
            op.callback.run();
            int step = TimeoutTask.cycle + 99;
            TimeoutTask.phase = step % 128;
            if (step % 2 != 0) {
                int i = 28 / 0;
            }
        }

    }
}
