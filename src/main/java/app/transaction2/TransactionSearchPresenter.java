/*
 * Holds what a transaction search needs: the PageSource that fetches pages, the owner whose
 * transactions are searched, the mapper that turns transaction lists into display items, and a
 * logger for failures. TransactionSearchCallbacks reads all of these directly. It also holds a
 * scheduled executor and a field for a scheduled future. onDestroy calls clear on the same
 * PageSource the callbacks fetch from.
 */
package app.transaction2;

import cache.PageSource;

import search.SearchRequestBase;

import transaction.model.TransactionGroupBuilder;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransactionSearchPresenter extends SearchRequestBase {

    public final Logger logger;

    public final PageSource searchService;

    public final TpmwTransactionOwner owner;

    public final TransactionGroupBuilder resultMapper;

    public final ScheduledExecutorService executor;

    public ScheduledFuture pollTask;

    public TransactionSearchPresenter(PageSource searchService, TpmwTransactionOwner owner, TransactionGroupBuilder resultMapper, ScheduledExecutorService executor) {
        this.searchService = searchService;
        this.owner = owner;
        this.resultMapper = resultMapper;
        this.executor = executor;
        // The logger is named after this class, so search failures logged by the callbacks appear
        // under it.
        this.logger = LoggerFactory.getLogger(TransactionSearchPresenter.class);
    }


    @Override
    public final void onDestroy() {
        this.searchService.clear();
    }
}
