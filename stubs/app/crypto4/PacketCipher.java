package app.crypto4;

import android.content.Context;

import app.util.ObjectList;
import app.util.Transform;

/**
 * Stand-in for the app's native integrity cipher (a JNI library that is not in the tree and can't
 * be had). The real one checks the app's classes, the device and the runtime over a random
 * challenge, answering each check with 16 bytes: a checksum byte and a verdict byte at positions
 * derived from the two random values. This stand-in computes no digest: every check (the Transform
 * calls included, which its callers read the same way) answers 16 zero bytes, whose verdict byte is
 * no passing code, so the callers take their failed-check path.
 */
public final class PacketCipher implements Transform {
    private static PacketCipher instance;

    private PacketCipher() {
    }

    public static synchronized PacketCipher getInstance(Context context) {
        if (instance == null) {
            instance = new PacketCipher();
        }
        return instance;
    }

    /** A check that can't be computed: no verdict, read by the callers as a failed check. */
    private static byte[] failedCheck() {
        return new byte[16];
    }

    @Override
    public byte[] encode(byte[] data, int offset, int length) {
        return failedCheck();
    }

    @Override
    public byte[] encodeWith(ObjectList instance, byte[] data, int offset, int length) {
        return failedCheck();
    }

    @Override
    public byte[] decode(byte[] data, int offset, int length) {
        return failedCheck();
    }

    public byte[] verifyClasses(ObjectList classes, byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] verifyDevice(byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] verifyRuntime(byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] computeDigests(ObjectList classes, byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] computeDigest(ObjectList signatures, byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] computeChecksWithObjects(ObjectList calls, byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] computeChecks(byte[] challenge, int first, int second) {
        return failedCheck();
    }

    public byte[] computeChecksWithKeys(byte[] challenge, int first, int second) {
        return failedCheck();
    }
}
