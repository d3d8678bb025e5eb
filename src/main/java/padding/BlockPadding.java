package padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/** Pads the last block of a block cipher's input and counts the padding again when decrypting. */
public interface BlockPadding {
    /** Pads block from offset to its end; returns the number of bytes added. */
    int addPadding(int offset, byte[] block);

    /** The number of padding bytes at the end of block. */
    int padCount(byte[] block) throws InvalidCipherTextException;

    void init(SecureRandom random);
}
