/*
 * Event source for signed-document sync whose listeners hear when syncing a document type starts
 * or fails.
 */
package tpmw.signeddocs;

import app.event.EventSource;

public interface SignedDocumentSync extends EventSource<SignedDocumentSync.SyncListener> {
    interface SyncListener {
        void onSyncFailed(String documentType);

        void onSyncStarted(String documentType);
    }
}
