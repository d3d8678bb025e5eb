package tpmw.signeddocs;

import app.cache3.BaseCache;
import app.cache3.CacheStore;
import app.cache3.ResourceCache;

/**
 * One object serves the query, sync, delete and reader interfaces; all behaviour comes from
 * BaseCache.
 */
public final class SignedDocumentRepository extends BaseCache implements SignedDocumentQuery, SignedDocumentSync, SignedDocumentDeleter, SignedDocumentReader {
    public SignedDocumentRepository(ResourceCache resourceCache, CacheStore cacheStore) {
        super(resourceCache, cacheStore);
    }
}
