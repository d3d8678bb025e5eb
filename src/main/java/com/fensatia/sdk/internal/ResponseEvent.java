package com.fensatia.sdk.internal;

/**
 * Event posted on the SDK's event bus when the server has answered an auth answer: the pending
 * answer request and the server info of the answer.
 */
public final class ResponseEvent implements InternalMarker {
    public final AuthAnswerRequest answer;
    public final ServerInfo info;

    public ResponseEvent(AuthAnswerRequest answer, ServerInfo info) {
        this.answer = answer;
        this.info = info;
    }
}
