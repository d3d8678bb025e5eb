package app.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A block cipher padding: fills a block from an offset and counts the pad bytes of a block.
 */
public interface PaddingScheme {
    void init(SecureRandom random);

    /** Pads block from offset to its end and returns the number of pad bytes added. */
    int addPadding(int offset, byte[] block);

    /** Returns the number of pad bytes at the end of block. */
    int padCount(byte[] block) throws InvalidCipherTextException;
}
