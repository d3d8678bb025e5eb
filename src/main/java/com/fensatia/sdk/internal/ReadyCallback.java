package com.fensatia.sdk.internal;

/**
 * The two outcomes of an auth answer (AuthAnswerRequest). Kind 0: the server responded for the
 * answer's entry (AuthRequestState posts it on the answer's dispatcher): the timer stops and the
 * auth's result listener is told the answer was sent. Kind 1: the answer's timeout callback, which
 * fails the answer with OPERATION_TIMED_OUT.
 */
public final class ReadyCallback implements Runnable {
    public final AuthAnswerRequest answer;
    public final int kind;

    public ReadyCallback(AuthAnswerRequest answer, int kind) {
        this.answer = answer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            answer.cancelChain(app.session4.ErrorCode.OPERATION_TIMED_OUT);
            return;
        }
        TimeoutTask.cancelTimer(new Object[]{answer});
        ((SentListener) answer.config.first).onRequestSent(new ServiceDescriptor(answer.client), answer.authInfo);
        SdkLogger.logMessage("sendAuthAnswer", "onSuccess");
    }
}
