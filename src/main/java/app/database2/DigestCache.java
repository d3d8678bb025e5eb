/*
 * Wraps an Exported store as a DatabaseProvider. Each key is hashed first, and the hash is used
 * for all access to the store. openStore wraps the store's editor for the hashed entry and
 * openCache wraps its read snapshot, and each returns null when the store yields nothing.
 * openSession returns the same source object that the constructor also passes into the store.
 */
package app.database2;

import Eo.f_2;

import in.B_2;
import in.m_2;
import in.q_2;
import in.x_2;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DigestCache implements DatabaseProvider {

    public final Exported store;
    public final x_2 source;

    public DigestCache(long maxSize, CoroutineDispatcher dispatcher, x_2 source, B_2 pattern) {
        this.source = source;
        // The store is built from all four constructor arguments, so this provider and the store
        // share one source object.
        this.store = new Exported(maxSize, dispatcher, source, pattern);
    }

    // Entries are stored under the SHA-256 hex digest of the key.
    @Override
    public final BufferOwner openStore(String key) {
        m_2 callback = m_2.f;
        String hashed = hg.c_2.p(key).e("SHA-256").g();
        f_2 entry = this.store.edit(hashed);

        // When the store gives no editor, the caller gets null instead of an empty wrapper.
        if (entry != null) {
            return new BufferOwner(entry);
        }

        return null;
    }

    @Override
    public final SnapshotView openCache(String key) {
        m_2 callback = m_2.f;
        // This is the same hashing as in openStore, so reads and writes address the same stored
        // entry name.
        String hashed = hg.c_2.p(key).e("SHA-256").g();
        MessageDetailsEvent message = this.store.get(hashed);

        if (message != null) {
            return new SnapshotView(message);
        }

        return null;
    }

    @Override
    public final q_2 openSession() {
        return this.source;
    }
}
