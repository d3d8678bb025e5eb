/*
 * Event callback that reports its fixed request name to the collector on each event, together with
 * a new empty payload map and a status of default kind built from that name.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;

public final class StaticRequestHandler implements EventCallback {
    public final String requestName;

    public StaticRequestHandler(String requestName) {
        this.requestName = requestName;
    }

    @Override
    public final void onEvent(long timestamp, ResultCollector collector) {
        ResultKind expId = ResultKind.DEFAULT;
        String caller = this.requestName;
        // The status is built from the same name passed to onRequest, so both always match for a
        // given handler.
        ResultStatus success = ResultStatuses.of(expId, caller);

        HashMap<String, String> payload = new HashMap<>();

        collector.onRequest(caller, payload, success);
    }
}
