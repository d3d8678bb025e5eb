package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Registry implementation for {@link ExternalizableObject}
 * @see TablePair
 */
public final class ExternalizableRegistry {
    public final TablePair table = new TablePair();

    /**
     * Registers a given externalizable class against an unique ID for later serialization
     *
     * @param p       The externalizable class
     * @param message A unique serialization ID
     */
    public final void register(Class p, int message) {
        Integer id = Integer.valueOf(message);
        synchronized (this.table) {
            this.table.entries.put(p, id);
            this.table.attributes.put(id, p);
        }
    }

    public final void write(DataOutputStream out, ExternalizableObject buffer) {
        try {
            Integer methodId;
            synchronized (this.table) {
                methodId = (Integer) this.table.entries.get(buffer.getClass());
            }

            if (methodId == null) {
                throw new RuntimeException("Please register Externalizable class: " + buffer.getClass().getName());
            }

            out.writeInt(methodId.intValue());
            buffer.writeTo(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ExternalizableObject read(DataInputStream in) throws IOException {
        int uid = in.readInt();
        Class opResId;
        synchronized (this.table) {
            opResId = (Class) this.table.attributes.get(Integer.valueOf(uid));
        }

        if (opResId == null) {
            throw new RuntimeException("Please register Externalizable UID: " + uid);
        }

        ExternalizableObject unread;
        try {
            unread = ((ExternalizableObject) opResId.newInstance());
        } catch (Exception throwable) {
            throw new IOException(throwable.getMessage());
        }
        unread.readFrom(in);

        return unread;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
