/*
 * Produces a certificate by calling loader.generateCertificate with context and config, so all
 * three fields must be set before the task runs. isReady and buildError each make a fresh call
 * through loadResult; results are not cached. The static counters are shared by every instance and
 * are updated on each call.
 */
package com.fensatia.sdk.internal;

public final class ResultLoader extends BaseTask {

    // Counters driving the obfuscated control flow.
    public static int spinSeed = 15;
    public static int spinCount;
    public ResultStatus config;
    public ServiceCommandHandler loader;
    public StringTriple2 context;

    @Override
    public final boolean isReady() {
        // Readiness means the certificate call returned non-null, so an SdkException4 makes the
        // task report not ready.
        if (loadResult() != null) {
            spinCount = (spinSeed + 121) % 128;
            return true;
        }
        int step = spinCount + 19;
        spinSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final Object buildResult() {
        int step = spinSeed + 55;
        spinCount = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Returns the class object itself, not a loaded result.
        return ResultLoader.class;
    }

    @Override
    public final Object buildError() {
        int step = spinSeed + 103;
        spinCount = step % 128;
        if (step % 2 != 0) {
            loadResult();
            throw null;
        }
        return loadResult();
    }

    public final Object loadResult() {
        int step = spinCount + 93;
        spinSeed = step % 128;
        Object result = null;
        try {
            result = loader.generateCertificate(context, config);
        } catch (SdkException4 phoneNumberNotResolvedException) {
            return null;
        }
        if (step % 2 == 0) {
            int unused = 18 / 0;
        }
        return result;
    }

    @Override
    public final void cancelChain(app.session4.ErrorCode error) {
        System.identityHashCode(this);
        spinCount = (spinSeed + 93) % 128;
        // The client is flushed before the superclass cancels the chain.
        client.flush();
        super.cancelChain(error);
        spinCount = (spinSeed + 103) % 128;
    }

    public ResultLoader(OperationDispatcher dispatcherClient) {
        super(dispatcherClient);
    }
}
