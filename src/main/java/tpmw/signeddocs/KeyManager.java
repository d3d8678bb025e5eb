package tpmw.signeddocs;

import app.error.ApiException;
import sca.documents.SignedDocumentsResponse;

/**
 * The backend source of signed SCA documents that SignedDocumentLocalStore fills its rows from;
 * SignedDocumentFetcher is the one the app creates.
 */
public interface KeyManager {
    SignedDocumentsResponse fetchDocuments(String documentType) throws ApiException;
}
