/*
 * Cache store behind the signed-document repository, keyed by document type. put fetches fresh
 * documents through the KeyManager and hands the type and response to a
 * DocumentResponseErrorHandler run inside a data-store transaction. load reads the stored rows for
 * a type back into TpmwSignedDocument values. Per-type sync state lives in shared preferences
 * under a prefixed key, and clear wipes both the preferences and every database row.
 */
package tpmw.signeddocs;

import io.requery.proxy.EntityProxy;
import io.requery.query.Condition;
import io.requery.query.Scalar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import additionalinfo.AdditionalInfo;
import app.cache3.CacheStore;
import app.dispatch.DocumentResponseErrorHandler;
import app.error.ApiException;
import app.network.monitor.ClockProvider;
import app.storage.PrefsEditor;
import app.storage.SharedPrefsStore;
import app.text.MessageFormatter;
import app.time2.Timestamp2;
import config.sync.EncryptedSyncStore;
import sca.documents.SignedDocumentsResponse;
import ui.CardStore;

public final class SignedDocumentLocalStore extends CacheStore {
    public final CardStore dataStore;
    /**
     * Clock handed to each EncryptedSyncStore together with the preferences.
     */
    public final ClockProvider executor;
    public final KeyManager fetcher;
    public final SharedPrefsStore sessionProvider;
    public final Logger logger = LoggerFactory.getLogger(SignedDocumentLocalStore.class);

    public SignedDocumentLocalStore(KeyManager keyManager, CardStore blockingDataStore, SharedPrefsStore sharedPrefsStore, ClockProvider clockProvider) {
        this.fetcher = keyManager;
        this.dataStore = blockingDataStore;
        this.sessionProvider = sharedPrefsStore;
        this.executor = clockProvider;
    }

    /**
     * Removes only rows whose DOCUMENT_TYPE equals the argument and then clears that type's sync
     * state, leaving other types untouched.
     */
    public final void deleteByDocumentType(String documentType) {
        Integer num = (Integer) ((Scalar) this.dataStore.dataStore().delete(SignedDocumentEntityImpl.class).where((Condition) SignedDocumentEntityImpl.DOCUMENT_TYPE.eq(documentType)).get()).value();
        getSyncState(documentType).clear();
        this.logger.getClass();
    }

    public final EncryptedSyncStore getSyncState(String documentType) {
        // The key is the fixed prefix joined to the document type, so each type has its own sync
        // entry; every call builds a new EncryptedSyncStore over the same preferences.
        String key = MessageFormatter.concat("tpmwSignedDocumentsIsSyncRequiredPrefix", documentType);
        SharedPrefsStore sharedPrefsStore = this.sessionProvider;
        ClockProvider clockProvider = this.executor;
        return new EncryptedSyncStore(sharedPrefsStore, clockProvider, documentType, key);
    }

    @Override
    public void clear() {
        // Every preference in this store is cleared, not just sync keys, and the commit happens
        // before the database rows are deleted.
        PrefsEditor openEditor = this.sessionProvider.openEditor();
        openEditor.editor.clear();
        openEditor.commitSync();
        this.dataStore.deleteAll();
    }

    @Override
    public EncryptedSyncStore createObserver(Object key) {
        return getSyncState((String) key);
    }

    @Override
    public Object load(Object key) {
        String documentType = (String) key;
        // No matching rows gives an empty list; rows are converted in the order findAll returns
        // them.
        List entities = this.dataStore.findAll(SignedDocumentEntityImpl.DOCUMENT_TYPE, documentType);
        ArrayList documents = new ArrayList<>();
        for (SignedDocumentEntityImpl entity : (List<SignedDocumentEntityImpl>) entities) {
            // id, title, content and additionalInfo must be non-null or the load throws
            // NullPointerException naming the field; subtitle alone may be null.
            String id = entity.proxy.get(SignedDocumentEntityImpl.ID);
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            EntityProxy proxy = entity.proxy;
            String storedContentType = (String) proxy.get(SignedDocumentEntityImpl.CONTENT_TYPE);
            // The stored content type name is mapped to its int constant.
            int contentType;
            // Names are upper-cased with Locale.ROOT first, so a stored "html" also becomes 2; any
            // other name throws IllegalArgumentException and aborts the whole load.
            switch (storedContentType.toUpperCase(Locale.ROOT)) {
                case "URL":
                    contentType = 3;
                    break;
                case "HTML":
                    contentType = 2;
                    break;
                case "TEXT":
                    contentType = 1;
                    break;
                default:
                    throw new IllegalArgumentException("Could not map document content type ".concat(storedContentType));
            }
            String title = (String) proxy.get(SignedDocumentEntityImpl.TITLE);
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            String content = (String) proxy.get(SignedDocumentEntityImpl.CONTENT);
            if (content == null) {
                throw new NullPointerException("Null content");
            }
            // The boxed Long is unboxed to build the Timestamp2, so a row with null SIGNED_AT
            // throws NullPointerException here.
            long signedAtMillis = (Long) proxy.get(SignedDocumentEntityImpl.SIGNED_AT);
            Timestamp2 signedAt = new Timestamp2(signedAtMillis);
            AdditionalInfo additionalInfo = (AdditionalInfo) proxy.get(SignedDocumentEntityImpl.ADDITIONAL_INFO);
            if (additionalInfo == null) {
                throw new NullPointerException("Null additionalInfo");
            }
            String subtitle = (String) proxy.get(SignedDocumentEntityImpl.SUBTITLE);
            documents.add(new TpmwSignedDocument(id, contentType, title, subtitle, content, additionalInfo, signedAt));
        }
        return documents;
    }

    @Override
    public void put(Object key) throws ApiException {
        String documentType = (String) key;
        // The fetch runs before the transaction starts, so a failing fetch throws ApiException
        // before this call touches any stored row.
        SignedDocumentsResponse response = this.fetcher.fetchDocuments(documentType);
        this.dataStore.runInTransaction(new DocumentResponseErrorHandler(2, this, documentType, response));
    }
}
