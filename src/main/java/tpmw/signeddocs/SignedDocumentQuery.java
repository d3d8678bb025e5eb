/*
 * Read side of the signed-document cache, returning TpmwSignedDocument lists for a String key.
 */
package tpmw.signeddocs;

import app.cache3.CacheReader;

import java.util.List;

public interface SignedDocumentQuery extends CacheReader<List<TpmwSignedDocument>, String> {
}
