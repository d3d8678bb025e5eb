/*
 * Runs one certificate-handling step of a task chain. invokeBackend passes the task's DedupeSet
 * context to the inherited session's handleCertificates, and both isReady and buildError build on
 * that call. An SdkException from the session becomes a null result, so isReady reports false and
 * buildError returns null. cancelChain either finishes the step or flushes the client and then
 * defers to the base class. The static counterA and counterB fields are stepped modulo 128 on each
 * call and shared by all instances.
 */
package com.fensatia.sdk.internal;

import app.session4.ErrorCode;

public final class OperationTask extends BaseTask {
    public DedupeSet context;
    public static int counterA = 1;
    public static int counterB = 112;

    @Override
    public final boolean shouldRetry() {
        counterB = (counterA + 11) % 128;
        int i = counterB + 31;
        counterA = i % 128;
        if (i % 2 == 0) {
            int ignored = 55 / 0;
            return true;
        }
        return true;
    }

    @Override
    public final boolean isReady() {
        int i = counterB + 75;
        counterA = i % 128;
        if (i % 2 == 0) {
            invokeBackend();
            throw null;
        }
        // A non-null backend result means the step is ready. A null result, which includes the
        // SdkException case, means it is not.
        if (invokeBackend() != null) {
            return true;
        }
        int next = counterB + 91;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final Object buildResult() {
        Object[] args = {this};
        System.identityHashCode(this);
        OperationTask task = (OperationTask) args[0];
        int state = counterB + 9;
        int next = state % 128;
        counterA = next;
        if (state % 2 == 0) {
            throw null;
        }
        next += 23;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // The result is the task's Class object, not backend data.
        return OperationTask.class;
    }

    @Override
    public final Object buildError() {
        counterA = (counterB + 107) % 128;
        // The error value is the raw backend result, which is null when the session threw
        // SdkException.
        Object invokeBackend = invokeBackend();
        counterB = (counterA + 123) % 128;
        return invokeBackend;
    }

    public final Object invokeBackend() {
        int state = counterA + 45;
        counterB = state % 128;
        int parity = state % 2;
        DedupeSet context = this.context;
        ServiceCommandHandler session = this.session;
        try {
            if (false) {
                throw (SdkException) null;
            }
            if (parity == 0) {
                return session.handleCertificates(context);
            }
            session.handleCertificates(context);
        } catch (SdkException unused) {
            return null;
        }
        throw null;
    }

    @Override
    public final void cancelChain(ErrorCode reason) {
        int i = counterB + 19;
        counterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // For an unsupported operation, the task passes on to the next step without flushing the
        // client or calling the base handler.
        if (reason == ErrorCode.OPERATION_NOT_SUPPORTED) {
            finishStep();
            return;
        }
        // Any other reason flushes the client before the base class handles the cancellation.
        client.flush();
        super.cancelChain(reason);
        counterB = (counterA + 77) % 128;
    }

    /**
     * session and client are inherited fields and are not set in this class.
     */
    public OperationTask(OperationDispatcher taskContext) {
        super(taskContext);
    }
}
