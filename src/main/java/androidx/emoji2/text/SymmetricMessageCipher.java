package androidx.emoji2.text;

import com.fensatia.sdk.internal.CopiedBytes;

/**
 * The secure channel's symmetric cipher over one message (the SDK's class; the shrinker put it in
 * this package): a is the operation (1 encrypts, 2 decrypts), b the IV and c the key. c() sets
 * the engine up, d() runs the whole message through it.
 */
public abstract class SymmetricMessageCipher {
    public final int a;
    public final Object b;
    public final Object c;

    public SymmetricMessageCipher(int operation, CopiedBytes key, byte[] iv) {
        this.a = operation;
        this.b = iv;
        this.c = key;
    }

    /** Finishes the message, writing from offset into output; the count written. */
    public abstract int a(int offset, byte[] output);

    /** The mode's name. */
    public abstract String e();

    /** The output size for an input of that length. */
    public abstract int u(int inputLength);

    /** Sets the engine up for a, b and c. */
    public abstract void c();

    /** Processes the first length bytes of input into output; the count written. */
    public abstract int v(byte[] input, int length, byte[] output);

    /** The first length bytes of input, encrypted or decrypted whole. */
    public final byte[] d(int length, byte[] input) {
        byte[] output = new byte[u(length)];
        int written = v(input, length, output);
        written += a(written, output);
        return written == output.length ? output : java.util.Arrays.copyOf(output, written);
    }
}
