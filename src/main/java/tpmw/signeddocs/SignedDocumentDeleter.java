/*
 * Marker interface giving the signed-document repository the EntryProvider role, typed by String.
 */
package tpmw.signeddocs;

import app.cache3.EntryProvider;

public interface SignedDocumentDeleter extends EntryProvider<String> {
}
