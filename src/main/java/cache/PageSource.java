/*
 * Contract for a source of transaction pages that can be cleared and fetched by page and filter
 * set.
 */
package cache;

import app.syleto.TpmwTransactionList;
import app.syleto.TpmwTransactionPage;

import app.error.ApiException;

import java.util.Set;

public interface PageSource {
    void clear();

    TpmwTransactionList fetch(TpmwTransactionPage page, Set criteria) throws ApiException;
}
