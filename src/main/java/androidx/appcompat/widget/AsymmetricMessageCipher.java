package androidx.appcompat.widget;

import com.fensatia.sdk.internal.AsymmetricBlockCipher;
import com.fensatia.sdk.internal.OptionalMarker;

/**
 * The SDK's buffered asymmetric cipher (its class; the shrinker put it in this package): d() sets
 * the engine up for a direction and key, c() runs one whole message through it as one block.
 */
public final class AsymmetricMessageCipher {
    public final AsymmetricBlockCipher engine;

    public AsymmetricMessageCipher(AsymmetricBlockCipher engine) {
        this.engine = engine;
    }

    /** Sets the engine up to encrypt (true) or decrypt with the key. */
    public void d(boolean forEncryption, OptionalMarker parameters) {
        engine.init(forEncryption, parameters);
    }

    /** The first length bytes of input, encrypted or decrypted as one block. */
    public byte[] c(int length, byte[] input) {
        return engine.processBlock(length, input);
    }
}
