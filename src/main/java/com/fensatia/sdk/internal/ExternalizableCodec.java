/*
 * Converts a KeyRecord to and from bytes by letting the record write itself to, or read itself
 * from, a Data stream over an in-memory buffer. A checked IOException is rethrown unchanged but
 * undeclared, and both streams are closed in finally blocks that ignore close errors.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExternalizableCodec {

    /**
     * A null record throws NullPointerException before any buffer is made. dos is flushed before
     * toByteArray so that every byte the record wrote is in the buffer.
     */
    public static byte[] writeExternalizable(KeyRecord ext) {
        if (ext == null) {
            throw new NullPointerException("Externalizable object is not initialized.");
        } else {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            byte[] bytes;
            try {
                ext.writeTo(dos);
                dos.flush();
                bytes = baos.toByteArray();
            } catch (IOException e) {
                throw rethrowUnchecked(e);
            } finally {
                try {
                    dos.close();
                } catch (IOException ignored) {
                }

                try {
                    baos.close();
                } catch (IOException ignored) {
                }

            }

            return bytes;
        }
    }

    /**
     * Only data is checked for null; a null ext fails with NullPointerException at readFrom. Bytes
     * the record does not read are ignored.
     */
    public static void readExternalizable(KeyRecord ext, byte[] data) {
        if (data == null) {
            throw new NullPointerException("Byte array is not initialized.");
        } else {
            InputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);

            try {
                ext.readFrom(dis);
            } catch (IOException e) {
                throw rethrowUnchecked(e);
            } finally {
                try {
                    dis.close();
                } catch (IOException ignored) {
                }

                try {
                    bais.close();
                } catch (IOException ignored) {
                }

            }

        }
    }

    // Propagates a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type lets callers write "throw rethrowUnchecked(e)" so the compiler sees the
        // branch end; the method itself never returns.
        throw (T) thrown;
    }
}
