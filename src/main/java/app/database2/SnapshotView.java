/*
 * Presents one read snapshot of a store entry as a DatabaseSession. The entry's files are reached
 * by index: fetchRecords returns file 0 and getData returns file 1. openStore converts the
 * snapshot into an editor of the same entry by closing the snapshot first, and close only closes
 * the snapshot.
 */
package app.database2;

import Eo.f_2;
import in.B_2;

public final class SnapshotView implements DatabaseProvider.DatabaseSession {

    public final MessageDetailsEvent snapshot;

    public SnapshotView(MessageDetailsEvent snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final B_2 fetchRecords() {
        // Both accessors refuse to return a file once the snapshot is closed, and that includes
        // after openStore has run.
        if (snapshot.closed) {
            throw new IllegalStateException("snapshot is closed");
        }
        return (B_2) snapshot.entry.files.get(0);
    }

    @Override
    public final BufferOwner openStore() {
        Exported cache = snapshot.cache;
        f_2 editor;
        // Close this snapshot and start editing its entry while holding the cache lock.
        synchronized (cache) {
            snapshot.close();
            editor = cache.edit(snapshot.entry.key);
        }
        // If no editor is obtained, null is returned, but the snapshot was already closed above
        // either way.
        if (editor != null) {
            return new BufferOwner(editor);
        }
        return null;
    }

    @Override
    public final void close() {
        snapshot.close();
    }

    @Override
    public final B_2 getData() {
        if (snapshot.closed) {
            throw new IllegalStateException("snapshot is closed");
        }
        return (B_2) snapshot.entry.files.get(1);
    }

}
