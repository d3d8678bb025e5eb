package com.fensatia.sdk.internal;

/**
 * The working state of an HMAC over SHA-1 (OtpGenerator): the digest, the block length, the inner
 * pad, the buffer that holds the outer pad followed by the inner hash, and the digest states saved
 * after each pad so the digest can be reset to them.
 */
public final class HmacState {
    public Sha1Digest digest;
    public int blockLength;
    public byte[] inputPad;
    public byte[] outputBuf;
    public LinkedNode outerState;
    public LinkedNode innerState;
}
