/*
 * Marker interface giving the signed-document repository the CacheCleaner role.
 */
package tpmw.signeddocs;

import app.monitor.CacheCleaner;

public interface SignedDocumentReader extends CacheCleaner {
}
