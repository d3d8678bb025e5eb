package com.fensatia.sdk.internal;

import app.session4.ErrorCode;
import com.fensatia.sdk.internal.callback.SignupCallback;

/**
 * Signs this device up with the signup code in its text holder. A failure reaches the callback
 * through a DispatchTask (kind 10) on taskQueue; the server's answer reaches it through
 * LicenseContext.onSignup, which posts a CallbackTask (kind 5) that hands the callback the
 * service of this dispatcher.
 */
public final class SignupOperation extends BaseTask {
    public static int counterA = 1;
    public static int counterB;
    public final SignupCallback callback;
    public final TextHolder text;
    public final EventDispatcher taskQueue;
    /** The dispatcher whose service the signup registers. */
    public final OperationDispatcher serviceData;

    public SignupOperation(OperationDispatcher dispatcher, SignupCallback callback, TextHolder text, EventDispatcher taskQueue) {
        super(dispatcher);
        this.callback = callback;
        this.text = text;
        this.taskQueue = taskQueue;
        this.serviceData = dispatcher;
        this.initialize();
    }

    /** Ends the signup with the error before anything was sent. */
    public final void fail(ErrorCode error) {
        cancelChain(error);
    }

    @Override
    public final void cancelChain(ErrorCode error) {
        this.taskQueue.execute(new DispatchTask(10, this, error));
        super.cancelChain(error);
    }

    @Override
    public final boolean isReady() {
        return this.buildRequest() != null;
    }

    @Override
    public final Object buildResult() {
        return SignupOperation.class;
    }

    @Override
    public final Object buildError() {
        return this.buildRequest();
    }

    /** The signup request built from the signup code. */
    public final Object buildRequest() {
        return this.session.processCommand(this.text);
    }
}
