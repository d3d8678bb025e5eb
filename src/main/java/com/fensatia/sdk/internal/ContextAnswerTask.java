package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

/** Sends the signed answer to a context request (ServiceCommandHandler.answerContext). */
public final class ContextAnswerTask extends BaseTask {
    public final CardState answer;

    public ContextAnswerTask(OperationDispatcher dispatcher, CardState answer) {
        super(dispatcher);
        this.answer = answer;
        initialize();
    }

    @Override
    public final void cancelChain(ErrorCode errorCode) {
        SdkLogger.logWithTag(3, errorCode.message, "answerContext", "onError");
        super.cancelChain(errorCode);
    }

    @Override
    public final Object buildResult() {
        return ContextAnswerTask.class;
    }

    /** A service below protocol 1.4 cannot take the answer: nothing is sent. */
    @Override
    public final Object buildError() {
        try {
            return session.answerContext(answer, new ResultStatus(0));
        } catch (SdkException4 e) {
            return null;
        }
    }
}
