/*
 * Signed-document cache that joins all four repository interfaces in one BaseCache over String
 * keys and TpmwSignedDocument lists, built on the given ResourceCache and CacheStore.
 */
package tpmw.signeddocs;

import app.cache3.BaseCache;
import app.cache3.CacheStore;
import app.cache3.ResourceCache;

import java.util.List;

public final class SignedDocumentRepository extends BaseCache<List<TpmwSignedDocument>, String> implements SignedDocumentQuery, SignedDocumentSync, SignedDocumentDeleter, SignedDocumentReader {
    public SignedDocumentRepository(ResourceCache resourceCache, CacheStore cacheStore) {
        super(resourceCache, cacheStore);
    }
}
