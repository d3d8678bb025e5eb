package com.fensatia.sdk.internal;

/**
 * How many signed and checked results a collection waits for, where they are collected, and
 * who gets them.
 */
public final class ExpectedCounts {
    public static int cycle;
    public static int phase = 1;

    public final IntegrityRequestHandler handler;
    public final Signing.HashTreeSigner signer;
    public final int signerCount;
    public final int handlerCount;
    public final Results.ResultHandler resultHandler;

    public ExpectedCounts(IntegrityRequestHandler handler, Signing.HashTreeSigner signer, int signerCount, int handlerCount, Results.ResultHandler resultHandler) {
        this.handler = handler;
        this.signer = signer;
        this.signerCount = signerCount;
        this.handlerCount = handlerCount;
        this.resultHandler = resultHandler;
    }
}
