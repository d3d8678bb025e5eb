/*
 * Takes the documents database's data store, deletes the stored signed documents of one document
 * type, inserts one row for each document in a fetched response, and then marks that type synced.
 * Because the delete runs first, documents missing from the response disappear.
 */
package app.dispatch;

import java.util.List;

import io.requery.Persistable;
import io.requery.proxy.EntityProxy;
import io.requery.query.Scalar;
import io.requery.sql.EntityDataStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sca.documents.MwsDocument;
import sca.documents.SignedDocumentsResponse;
import tpmw.signeddocs.SignedDocumentEntityImpl;
import tpmw.signeddocs.SignedDocumentLocalStore;

/**
 * The write of SignedDocumentLocalStore.put (kind 2), run in one transaction of the documents
 * database: the rows of the document type are replaced by the fetched documents, then the type is
 * marked as synced.
 */
public final class DocumentResponseErrorHandler implements Function1<Object, Object> {
    public final int kind;
    /**
     * Gives the sync state that is marked after the rows are written.
     */
    public final SignedDocumentLocalStore owner;
    public final String documentType;
    public final SignedDocumentsResponse response;

    public DocumentResponseErrorHandler(int kind, SignedDocumentLocalStore owner, String documentType, SignedDocumentsResponse response) {
        this.kind = kind;
        this.owner = owner;
        this.documentType = documentType;
        this.response = response;
    }

    @Override
    public final Object invoke(Object store) {
        // The argument is cast without a check, so any other type throws ClassCastException.
        EntityDataStore<Persistable> dataStore = (EntityDataStore<Persistable>) store;
        ((Scalar) dataStore.delete(SignedDocumentEntityImpl.class).where(SignedDocumentEntityImpl.DOCUMENT_TYPE.eq(this.documentType)).get()).value();
        // An empty documents list leaves the type with no rows, and the type is still marked
        // synced.
        for (MwsDocument document : (List<MwsDocument>) this.response.documents) {
            SignedDocumentEntityImpl entity = new SignedDocumentEntityImpl();
            EntityProxy<SignedDocumentEntityImpl> proxy = entity.proxy;
            proxy.set(SignedDocumentEntityImpl.ID, document.documentId);
            proxy.set(SignedDocumentEntityImpl.DOCUMENT_TYPE, this.documentType);
            // Stored by name; load maps the name back to its content type.
            proxy.set(SignedDocumentEntityImpl.CONTENT_TYPE, document.type.name());
            proxy.set(SignedDocumentEntityImpl.TITLE, document.title);
            proxy.set(SignedDocumentEntityImpl.SUBTITLE, document.subtitle);
            proxy.set(SignedDocumentEntityImpl.CONTENT, document.content);
            proxy.set(SignedDocumentEntityImpl.SIGNED_AT, document.signedAtTimestamp);
            proxy.set(SignedDocumentEntityImpl.ADDITIONAL_INFO, document.additionalInfo);
            dataStore.insert(entity);
        }
        // This is reached only if the delete and every insert return without throwing, so a
        // failure leaves the type unmarked.
        this.owner.getSyncState(this.documentType).markSynced();
        // Function1 needs a return value, and this one carries nothing.
        return Unit.INSTANCE;
    }
}
