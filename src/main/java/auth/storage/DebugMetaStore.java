/*
 * Keeps one string in the holder. write passes the string through the encoder's g, then hands the
 * result and the Long to the holder's p. read takes the holder's e and passes it through f;
 * readAndRelease does the same but calls the holder's i afterward. Every method is synchronized on
 * the store, and clear also clears the cipher.
 */
package auth.storage;

import app.crypto5.AesStringCipher;
import io.sentry.E1_2;
import io.sentry.internal.debugmeta.c_2;

import java.util.UUID;

public final class DebugMetaStore implements DetailsEffect {
  public final AesStringCipher cipher;
  public final c_2 encoder;
  public final E1_2 holder;

  public DebugMetaStore(UUID uuid, AesStringCipher aesStringCipher) {
    this.cipher = aesStringCipher;
    this.encoder = new c_2(1, uuid, aesStringCipher);
    this.holder = new E1_2(1);
  }

  @Override
  public final synchronized void clear() {
    this.holder.i();
    this.cipher.clear();
  }

  @Override
  public final synchronized String readAndRelease() {
    String value;
    E1_2 valueHolder = this.holder;
    synchronized (valueHolder) {
      try {
        synchronized (valueHolder) {
          // The inner lock is on the same holder and is re-entrant, so it adds no extra blocking.
          value = (String) valueHolder.e;
        }
      } finally {
        // The held value is dropped once it has been read.
        valueHolder.i();
      }
    }
    // f is applied after the finally block, to the value that was read before i ran.
    return this.encoder.f(value);
  }

  public final synchronized String read() {
    String value;
    E1_2 valueHolder = this.holder;
    synchronized (valueHolder) {
      value = (String) valueHolder.e;
    }
    return this.encoder.f(value);
  }

  public final synchronized void write(String str, Long l) {
    // The holder receives g's result together with l, not str itself.
    this.holder.p(this.encoder.g(str), l);
  }
}
