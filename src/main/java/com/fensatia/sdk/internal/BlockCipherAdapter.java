/*
 * Wraps a Bouncy Castle AES engine in the superclass's cipher steps. c() builds and initialises
 * the engine from the stored direction, IV and key, v() feeds input, u() sizes output buffers and
 * a() finishes. Every method switches on mode to cast engine, so the two must agree.
 */
package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Mode 0 runs AES in GCM (128-bit tag) and reports "GCM". Any other mode runs AES in CBC with
 * PKCS #7 padding and reports "CBC". c() creates the engine, so it must run before a, u or v.
 */
public final class BlockCipherAdapter extends androidx.emoji2.text.SymmetricMessageCipher {
    public final int mode;
    /**
     * Null until c() runs; it then holds a GCMBlockCipher for mode 0 and a
     * PaddedBufferedBlockCipher otherwise.
     */
    public Object engine;

    public BlockCipherAdapter(int operation, CopiedBytes key, byte[] data, int mode) {
        super(operation, key, data);
        this.mode = mode;
    }

    /**
     * Writes the final output at offset and returns its length; for GCM this includes the tag, or
     * its check when decrypting. A failed tag check or bad padding becomes IllegalStateException.
     */
    @Override
    public final int a(int offset, byte[] output) {
        try {
            switch (this.mode) {
                case 0:
                    return ((GCMBlockCipher) this.engine).doFinal(output, offset);
                default:
                    return ((PaddedBufferedBlockCipher) this.engine).doFinal(output, offset);
            }
        } catch (InvalidCipherTextException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    @Override
    public final String e() {
        switch (this.mode) {
            case 0:
                return "GCM";
            default:
                return "CBC";
        }
    }

    /**
     * Returns the engine's bound for inputLength more bytes plus any already buffered. When
     * encrypting, CBC rounds up to the next whole block, so 20 bytes gives 32 and 16 bytes also
     * gives 32.
     */
    @Override
    public final int u(int inputLength) {
        switch (this.mode) {
            case 0:
                return ((GCMBlockCipher) this.engine).getOutputSize(inputLength);
            default:
                return ((PaddedBufferedBlockCipher) this.engine).getOutputSize(inputLength);
        }
    }

    @Override
    public final void c() {
        // The super fields: a gives the direction (1 encrypts), b is the IV and c the key.
        boolean encrypting = this.a == 1;
        byte[] data = (byte[]) this.b;
        CopiedBytes copiedBytes = (CopiedBytes) this.c;
        switch (this.mode) {
            case 0:
                GCMBlockCipher blockCipherEngine = new GCMBlockCipher(new AESEngine());
                this.engine = blockCipherEngine;
                // The 128 is the tag length in bits, the IV serves as the GCM nonce, and no
                // associated data is given.
                blockCipherEngine.init(encrypting, new AEADParameters(new KeyParameter(copiedBytes.data), 128, data, null));
                return;
            default:
                PaddedBufferedBlockCipher cbcEngine = new PaddedBufferedBlockCipher(new CBCBlockCipher(new AESEngine()), new PKCS7Padding());
                this.engine = cbcEngine;
                cbcEngine.init(encrypting, new ParametersWithIV(new KeyParameter(copiedBytes.data), data));
                return;
        }
    }

    /**
     * Reads from input index 0 and writes from output index 0, returning the bytes produced now.
     * That count can be fewer than length because partial blocks are held back.
     */
    @Override
    public final int v(byte[] input, int length, byte[] output) {
        switch (this.mode) {
            case 0:
                return ((GCMBlockCipher) this.engine).processBytes(input, 0, length, output, 0);
            default:
                return ((PaddedBufferedBlockCipher) this.engine).processBytes(input, 0, length, output, 0);
        }
    }
}
