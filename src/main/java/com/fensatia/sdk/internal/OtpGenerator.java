/*
 * Computes HMAC-SHA1 one-time codes from a key and a counter (the moving factor) held in a
 * TransportState config. The constructor copies the key, counter, code length, flags, code type
 * and time step from the dispatcher's delegate. computeHotp optionally replaces the counter with a
 * clock-based one, then builds the HMAC and truncates it to a 31-bit number. It formats that
 * number in decimal or hex, returns its leading characters and stores the counter incremented by
 * one. getConfig writes the current counter back into the config, so callers see the advanced
 * value.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class OtpGenerator {
    public static int instanceCounter;
    public static int nextCounter;
    /**
     * Number of leading characters of the 8-character code that are returned; must be between 1
     * and 8.
     */
    public final byte lengthToMatch;
    public final TransportState config;
    /**
     * The bit with value 2 selects decimal output; when it is clear the code is hex.
     */
    public final int flags;
    public final byte[] key;
    /**
     * Counter bytes hashed as the HMAC message; replaced by an incremented copy after every
     * successful code.
     */
    public byte[] movingFactor;
    /**
     * Value 1 means time-based: the moving factor is recomputed from the clock on each call.
     */
    public final int codeType;
    /**
     * Seconds per time window for time-based codes; a zero here makes the division throw
     * ArithmeticException.
     */
    public final int timeStep;
    public final boolean useDigits;

    public OtpGenerator(MessageDispatcher dialog) {
        MessageDispatcher.stateP = ((MessageDispatcher.stateP + 11) % 128 + 21) % 128;
        // The dispatcher's delegate must be a TransportState, or this cast throws.
        this.config = (TransportState) dialog.delegate;
        // The config's output array is referenced, not copied, until computeHotp assigns a new
        // array.
        this.movingFactor = this.config.output;
        this.key = this.config.input;
        this.useDigits = this.config.done;
        this.lengthToMatch = this.config.type;
        this.flags = this.config.length;
        this.codeType = this.config.count;
        this.timeStep = this.config.index;
    }

    public final String generateOtp() {
        int i = branchState + 59;
        branchIndex = i % 128;
        int parity = i % 2;
        String otp = computeHotp(key);
        if (parity != 0) {
            int fault = 11 / 0;
        }
        return otp;
    }

    // HMAC-SHA1 one-time code over the moving factor; the counter is advanced afterwards.
    public final String computeHotp(byte[] bArr) {
        try {
            int i = OtpGenerator.branchIndex;
            branchState = (i + 93) % 128;
            // Time-based mode: the counter becomes (current seconds - 1374072555) / timeStep,
            // converted by ByteUtils.longToBytes. For example, timeStep 30 at 95 seconds past that
            // offset gives counter 3, since integer division already truncates.
            if (this.codeType == 1) {
                i += 87;
                branchState = i % 128;
                int next = (MessageDispatcher.stateP + 125) % 128 + 57;
                int state = next % 128;
                MessageDispatcher.stateP = state;
                if (next % 2 == 0) {
                    throw null;
                }
                state += 99;
                if (state % 2 != 0) {
                    int fault = 47 / 0;
                }
                this.movingFactor = ByteUtils.longToBytes((long) Math.floor((System.currentTimeMillis() / 1000L - 1374072555L) / this.timeStep));
                int check = OtpGenerator.branchIndex + 59;
                branchState = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
            }
            byte[] bArr2 = this.movingFactor;
            int base;
            // Example: flags 3 has bit 2 set and gives base 10, while flags 1 gives base 16.
            if ((this.flags & 2) > 0) {
                base = 10;
            } else {
                base = 16;
            }
            // An empty counter or an empty key is rejected before any hashing.
            if (bArr2.length == 0) {
                throw new Exception("Moving factor not initialized.");
            }
            if (bArr.length == 0) {
                throw new Exception("Oath key not initialized.");
            }
            byte b = this.lengthToMatch;
            if (b <= 0 || b > 8) {
                String message = new StringBuilder("Length to match is out-of-bounds, lengthToMatch=").append(b)
                        .append(" should be between 1 and 8").toString();
                throw new Exception(message);
            }
            int length = bArr2.length;
            byte[] bArr3 = new byte[length];
            // Hashing and incrementing work on this copy, and it becomes movingFactor only at the
            // end.
            System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
            Sha1Digest digest = new Sha1Digest();
            HmacState hmac = new HmacState();
            hmac.digest = digest;
            // 64 is the SHA-1 block size. outputBuf holds the 64-byte outer pad followed by the
            // 20-byte inner hash, hence its 84 bytes.
            hmac.blockLength = 64;
            byte[] keyBlock = new byte[64];
            hmac.inputPad = keyBlock;
            hmac.outputBuf = new byte[84];
            int keyLength = bArr.length;
            byte[] keyCopy = new byte[keyLength];
            System.arraycopy(bArr, 0, keyCopy, 0, keyLength);
            digest.values();
            // A key longer than one block is hashed first, leaving a 20-byte key. A shorter key is
            // copied in directly. Either way the remainder is zero-filled up to 64 bytes.
            if (keyLength > 64) {
                digest.update(keyCopy, 0, keyLength);
                digest.doFinal(0, keyBlock);
                keyLength = 20;
            } else {
                System.arraycopy(keyCopy, 0, keyBlock, 0, keyLength);
            }
            byte[] pad;
            while (true) {
                pad = hmac.inputPad;
                if (keyLength >= pad.length) {
                    break;
                }
                pad[keyLength] = 0;
                keyLength++;
            }
            // The padded key is copied into outputBuf before the XOR loops, so the inner (0x36)
            // and outer (0x5c) pads both come from the same padded key.
            System.arraycopy(pad, 0, hmac.outputBuf, 0, hmac.blockLength);
            byte[] innerPad = hmac.inputPad;
            int innerLength = hmac.blockLength;
            for (int k = 0; k < innerLength; k++) {
                innerPad[k] ^= 0x36;
            }
            byte[] outerPad = hmac.outputBuf;
            int outerLength = hmac.blockLength;
            for (int k = 0; k < outerLength; k++) {
                outerPad[k] ^= 0x5c;
            }
            // A copy of the fresh digest absorbs the outer pad and is kept as outerState, so the
            // outer hash can resume from it later.
            LinkedNode snapshot = hmac.digest;
            if (snapshot != null) {
                ((ByteChannel) (hmac.outerState = snapshot.copy())).update(hmac.outputBuf, 0, hmac.blockLength);
            }
            ByteChannel innerDigest = hmac.digest;
            byte[] innerBuffer = hmac.inputPad;
            innerDigest.update(innerBuffer, 0, innerBuffer.length);
            // The state after absorbing the inner pad is saved as innerState, which rewinds the
            // digest at the end.
            LinkedNode current = hmac.digest;
            if (current != null) {
                hmac.innerState = current.copy();
            }
            // The inner hash of inner pad plus counter is written into outputBuf at offset 64,
            // right after the outer pad.
            hmac.digest.update(bArr3, 0, length);
            byte[] result = new byte[20];
            Sha1Digest finisher = hmac.digest;
            byte[] outputBuf = hmac.outputBuf;
            finisher.doFinal(hmac.blockLength, outputBuf);
            // With a saved outer state, only the 20-byte inner hash is absorbed. Without one, the
            // whole 84-byte buffer (outer pad plus inner hash) is hashed instead.
            LinkedNode outerState = hmac.outerState;
            if (outerState != null) {
                hmac.digest.restore(outerState);
                ByteChannel outerDigest = hmac.digest;
                byte[] buffer = hmac.outputBuf;
                int start = hmac.blockLength;
                outerDigest.update(buffer, start, 20);
            } else {
                ByteChannel outerDigest = hmac.digest;
                byte[] buffer = hmac.outputBuf;
                outerDigest.update(buffer, 0, buffer.length);
            }
            hmac.digest.doFinal(0, result);
            // Zeroes the inner hash bytes in outputBuf, then rewinds the digest to the inner-pad
            // state.
            int clear = hmac.blockLength;
            while (true) {
                byte[] buffer = hmac.outputBuf;
                if (clear >= buffer.length) {
                    break;
                }
                buffer[clear] = 0;
                clear++;
            }
            LinkedNode innerState = hmac.innerState;
            if (innerState != null) {
                hmac.digest.restore(innerState);
            } else {
                ByteChannel resetDigest = hmac.digest;
                byte[] buffer = hmac.inputPad;
                resetDigest.update(buffer, 0, buffer.length);
            }
            // The low 4 bits of the last HMAC byte pick an offset from 0 to 15, and four bytes
            // from there form a number with the top bit cleared. For example, a last byte of 0x5A
            // gives offset 10, reading result[10] to result[13].
            int offset = result[19] & 0xf;
            int high = (result[offset] & 0x7f) << 24 | (result[offset + 1] & 0xff) << 16 | (result[offset + 2] & 0xff) << 8;
            int code = result[offset + 3] & 0xff | high;
            String digits;
            // Base 16 writes the int as four big-endian bytes through DataOutputStream and passes
            // them to HexCodec2.toHex.
            if (base != 10) {
                if (base != 16) {
                    throw new IllegalArgumentException("Invalid base, expected either 10 or 16");
                }
                digits = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                    dataOutputStream.writeInt(code);
                    dataOutputStream.flush();
                    digits = HexCodec2.toHex(byteArrayOutputStream.toByteArray());
                    dataOutputStream.close();
                } catch (Exception e) {}
            } else {
                // Base 10 keeps the value modulo 10^8; for example, 1234567890 becomes 34567890.
                long modulus = 1L;
                for (int k = 0; k < 8; k++) {
                    modulus *= 10L;
                }
                digits = new StringBuilder().append((int) (code % modulus)).toString();
            }
            // Left-pads with zeros to at least 8 characters, e.g. 4567 becomes 00004567, before
            // the first lengthToMatch characters are taken.
            for (; digits.length() < 8; digits = "0".concat(digits)) {}
            int nextIndex;
            // Increments the counter copy as a big-endian number. The last byte goes up, and a
            // carry moves left while a byte wraps to 0: 00 FF becomes 01 00, and all FF bytes wrap
            // to all zeros.
            for (int k = length - 1; ++bArr3[k] == 0; k = nextIndex) {
                nextIndex = k - 1;
                if (k <= 0) {
                    break;
                }
            }
            // On success movingFactor becomes the incremented counter, so the next counter-based
            // call hashes the next value.
            Object[] objArr = {bArr3, digits.substring(0, b)};
            this.movingFactor = (byte[]) objArr[0];
            return (String) objArr[1];
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Stores the current movingFactor reference in the shared config's output and returns that
     * same config object.
     */
    public final TransportState getConfig() {
        int i = OtpGenerator.branchIndex + 93;
        branchState = i % 128;
        int parity = i % 2;
        TransportState config = this.config;
        if (parity == 0) {
            config.output = this.movingFactor;
            throw null;
        }
        config.output = this.movingFactor;
        return config;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause. The
     * return type exists only so call sites can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int branchIndex;
    public static int branchState = 1;
}
