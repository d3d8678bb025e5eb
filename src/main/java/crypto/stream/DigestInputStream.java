/*
 * Pass-through input stream that feeds every byte read into either a BouncyCastle Digest or a Mac,
 * chosen by the mode code, so the caller can finish the hash or MAC after consuming the stream.
 * The object passed in must match the mode, because the cast happens on each read.
 */
package crypto.stream;

import java.io.FilterInputStream;
import java.io.IOException;

import org.bouncycastle.crypto.Digest;

import org.bouncycastle.crypto.Mac;

public final class DigestInputStream extends FilterInputStream {
    public final Object digest;
    // 0 feeds a Digest, any other value a Mac
    public final int mode;
    public DigestInputStream(final FilterInputStream filterInputStream, final Object obj, final int n) {
        super(filterInputStream);
        this.mode = n;
        this.digest = obj;
    }

    @Override
    public final int read() throws IOException {
        switch (this.mode) {
            case 0: {
                final int read = super.read();
                // A result of -1 marks end of stream and is not hashed. Values 0 to 255 keep their
                // bit pattern when narrowed to a byte.
                if (read >= 0) {
                    ((Digest)this.digest).update((byte)read);
                }
                return read;
            }
            default: {
                final int read2 = super.read();
                if (read2 >= 0) {
                    ((Mac)this.digest).update((byte)read2);
                }
                return read2;
            }
        }
    }

    @Override
    public final int read(final byte[] array, final int n, final int n2) throws IOException {
        final int mode = this.mode;
        switch (mode) {
            case 0: {
                // Only the bytes actually returned are hashed, starting at offset n. A short read
                // of 3 out of 10 requested bytes updates with exactly 3.
                final int read = super.read(array, n, n2);
                if (read > 0) {
                    ((Digest)this.digest).update(array, n, read);
                }
                return read;
            }
            default: {
                final int read2 = super.read(array, n, n2);
                if (read2 >= 0) {
                    ((Mac)this.digest).update(array, n, read2);
                }
                return read2;
            }
        }
    }
}
