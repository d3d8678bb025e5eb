/*
 * Counts down the runner's shared pendingCount each time it executes. On the execution that brings
 * the count to exactly zero, it passes the runner's checks to the listener if one was given.
 */
package com.fensatia.sdk.internal;

// Notifies the listener once the last pending check has finished.
public final class PendingCallback implements Executable {
    public final SecurityCheckRunner client;
    public final IntegrityOwner listener;

    public PendingCallback(SecurityCheckRunner client, IntegrityOwner listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        // decrementAndGet is atomic, so only one execution sees zero. Counts that go below zero
        // never notify again.
        if (this.client.pendingCount.decrementAndGet() == 0) {
            IntegrityOwner listener = this.listener;
            if (listener != null) {
                listener.checkIntegrity(this.client.checks);
            }
        }
    }
}
