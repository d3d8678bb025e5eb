/*
 * Gathers one result per call into a shared ResultStore. A call after which the store holds as
 * many results as expectedKeys has entries triggers a check of the signer and handler snapshots
 * held by the ExpectedCounts. Only if both snapshots have exactly their expected sizes are they
 * submitted together to the result handler.
 */
package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ResultCollector implements EventCallback.RequestCallback {
    public final ResultStore store;
    public final Collection expectedKeys;
    public final ExpectedCounts expected;

    public ResultCollector(ResultStore store, Collection expectedKeys, ExpectedCounts expected) {
        this.store = store;
        this.expectedKeys = expectedKeys;
        this.expected = expected;
    }

    @Override
    public final void onRequest(String key, Map entries, ResultStatus status) {
        // The entries map and status are bundled into a fresh StateHolder stored under key.
        StateHolder holder = new StateHolder(0);
        holder.entries = entries;
        holder.source = status;
        ResultStore resultStore = this.store;
        resultStore.put(key, holder);
        // Only counts are compared, so which keys have arrived is never checked against
        // expectedKeys.
        if (resultStore.results().size() == expectedKeys.size()) {
            ExpectedCounts expectedCounts = this.expected;
            int next = ExpectedCounts.cycle + 103;
            ExpectedCounts.phase = next % 128;
            int parity = next % 2;
            IntegrityRequestHandler handler = expectedCounts.handler;
            Signing.HashTreeSigner signer = expectedCounts.signer;
            if (parity == 0) {
                HashMap signed = signer.snapshot();
                handler.snapshot();
                signed.size();
                throw null;
            }
            HashMap signed = signer.snapshot();
            HashMap checked = handler.snapshot();
            // Both snapshot sizes must match exactly. If either differs, nothing is submitted and
            // the counts are not checked again until another call fills the store to size.
            if (signed.size() == expectedCounts.signerCount && checked.size() == expectedCounts.handlerCount) {
                int after = ExpectedCounts.phase + 47;
                ExpectedCounts.cycle = after % 128;
                int afterParity = after % 2;
                Results.ResultHandler resultHandler = expectedCounts.resultHandler;
                if (afterParity != 0) {
                    resultHandler.submitEvent(signed, checked);
                    int trap = 42 / 0;
                } else {
                    resultHandler.submitEvent(signed, checked);
                }
            }
            ExpectedCounts.phase = (ExpectedCounts.cycle + 111) % 128;
        }
    }
}
