/*
 * Turns cache events into notifications for sync observers. An added key is announced as a
 * DispatchAdapter carrying the document type and code 5, a removed key the same way with code 6.
 * The constructor passes initialCapacity unchanged to AbstractObservable.
 */
package tpmw.signeddocs;

import app.cache3.CacheListener;
import app.cards.DispatchAdapter;
import app.observer.AbstractObservable;

public final class SignedDocumentSyncHandler extends AbstractObservable implements SignedDocumentSync, CacheListener {
    @Override
    public final void onAdded(Object key) {
        String documentType = (String) key;
        notifyObservers(new DispatchAdapter(documentType, 5));
    }

    @Override
    public final void onRemoved(Object key) {
        String documentType = (String) key;
        notifyObservers(new DispatchAdapter(documentType, 6));
    }

    public SignedDocumentSyncHandler(int initialCapacity) {
        super(initialCapacity);
    }
}
