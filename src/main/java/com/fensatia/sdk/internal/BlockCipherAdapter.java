package com.fensatia.sdk.internal;

/**
 * Mode 0 runs a BlockCipherEngine over AesEngine and reports "GCM". Any other mode runs a
 * CbcEngine and reports "CBC". c() creates the engine, so it must run before a, u or v.
 */
public final class BlockCipherAdapter extends androidx.emoji2.text.g_2 {
    public final int mode;
    public Object engine;

    public BlockCipherAdapter(int operation, CopiedBytes key, byte[] data, int mode) {
        super(operation, key, data);
        this.mode = mode;
    }

    @Override
    public final int a(int offset, byte[] output) {
        switch (this.mode) {
            case 0:
                return ((BlockCipherEngine) this.engine).processBytes(offset, output);
            default:
                return ((CbcEngine) this.engine).processBytes(offset, output);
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

    @Override
    public final int u(int inputLength) {
        int size;
        switch (this.mode) {
            case 0:
                size = ((BlockCipherEngine) this.engine).getOutputSize(inputLength);
                return size;
            default:
                CbcEngine cbcEngine = (CbcEngine) this.engine;
                int total = inputLength + cbcEngine.bufferOffset;
                byte[] buffer = cbcEngine.buffer;
                int remainder = total % buffer.length;
                size = remainder == 0 ? cbcEngine.isEncrypting ? total + buffer.length : total : (total - remainder) + buffer.length;
                return size;
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 0:
                AesEngine aesEngine = new AesEngine();
                BlockCipherEngine blockCipherEngine = new BlockCipherEngine(aesEngine);
                this.engine = blockCipherEngine;
                // The super fields are read by cast: a gives the direction, b is the data bytes
                // and c is the key.
                boolean encrypting = BitOps.isSet(this.a);
                byte[] data = (byte[]) this.b;
                CopiedBytes copiedBytes = (CopiedBytes) this.c;
                blockCipherEngine.init(encrypting, new Params.CipherParams(copiedBytes, data, null));
                return;
            default:
                PaddingScheme paddingScheme = new PaddingScheme();
                Paddings.OaepCipher oaepCipher = new Paddings.OaepCipher(paddingScheme);
                EmptyPayload emptyPayload = new EmptyPayload(0);
                CbcEngine cbcEngine = new CbcEngine(oaepCipher, emptyPayload);
                this.engine = cbcEngine;
                boolean cbcEncrypting = BitOps.isSet(this.a);
                byte[] cbcData = (byte[]) this.b;
                CopiedBytes cbcKey = (CopiedBytes) this.c;
                ByteArrayHolder byteArrayHolder = new ByteArrayHolder(cbcKey, cbcData);
                // The direction is stored on the engine because u() reads isEncrypting to decide
                // whether an exact multiple gains a block.
                cbcEngine.isEncrypting = cbcEncrypting;
                cbcEngine.wipe();
                cbcEngine.cipher.init(cbcEncrypting, byteArrayHolder);
                return;
        }
    }

    @Override
    public final int v(byte[] input, int offset, byte[] output) {
        switch (this.mode) {
            case 0:
                return ((BlockCipherEngine) this.engine).doFinal(input, offset, output);
            default:
                return ((CbcEngine) this.engine).doFinal(input, offset, output);
        }
    }
}
