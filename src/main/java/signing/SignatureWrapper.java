/*
 * Adapts OutputStream writers to a java.security.Signature: single bytes and byte ranges both go
 * to signature.update, and a SignatureException becomes an IOException that keeps its message and
 * cause.
 */
package signing;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/**
 * An OutputStream that feeds every byte written to it into {@link #signature}.
 */
public final class SignatureWrapper extends OutputStream {
  public final int kind;
  /**
   * The constructor leaves this unset; it must be assigned before the first write.
   */
  public Signature signature;

  public SignatureWrapper(int kind) {
    this.kind = kind;
  }

  @Override
  public void write(int b) throws IOException {
    try {
      signature.update((byte) b);
    } catch (SignatureException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  @Override
  public void write(byte[] bytes, int off, int len) throws IOException {
    try {
      signature.update(bytes, off, len);
    } catch (SignatureException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
