package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/**
 * Event posted on the SDK's event bus when a pending auth answer failed: the answer request and
 * the error it failed with.
 */
public final class ResultEvent implements InternalMarker {
    public final AuthAnswerRequest answer;
    public final ErrorCode errorCode;

    public ResultEvent(AuthAnswerRequest answer, ErrorCode errorCode) {
        this.answer = answer;
        this.errorCode = errorCode;
    }
}
