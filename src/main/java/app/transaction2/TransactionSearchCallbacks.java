/*
 * Serves as the fetch step, the success callback and the error callback of a transaction search,
 * with the integer kind choosing the behaviour inside each role. apply fetches a page of
 * transactions for the presenter's owner and the given filter set. onSuccess maps the returned
 * transactions and hands them to the presenter's view, or tells the view the search is cleared
 * when the list is empty. reportError passes an ApiException to the view. Each path that reaches
 * the view first requires the presenter to be created, and skips the view when none is attached.
 */
package app.transaction2;

import app.error.ApiException;

import app.mvp.BasePresenter;

import app.task.SuccessCallback;
import app.task.ErrorListener;

import app.syleto.TpmwTransactionList;
import app.syleto.TpmwTransactionPage;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import search.SearchCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;

public final class TransactionSearchCallbacks implements app.task.ThrowingTransform, SuccessCallback, ErrorListener {

    /**
     * Selects the branch in each method: apply treats 0 specially, onSuccess treats 1 specially,
     * and reportError treats 2 specially. Any other value takes the default branch of each, so one
     * kind can be special in one role and default in another.
     */
    public final int kind;

    /**
     * Source of the owner, fetch service, result mapper, logger and view that every branch uses.
     */
    public final TransactionSearchPresenter presenter;

    public TransactionSearchCallbacks(TransactionSearchPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Kind 0 asks for page argument 2 and every other kind for 1; e.g. kind 1 with filters F calls
     * fetch(new TpmwTransactionPage(owner, 1), F). The input must be a Set or the cast fails, and
     * any exception from fetch propagates to the caller.
     */
    @Override
    public final Object apply(Object input) throws ApiException {
        Set filters;
        switch (this.kind) {
            case 0: {
                filters = (Set) input;
                TransactionSearchPresenter presenter = this.presenter;
                TpmwTransactionOwner owner = presenter.owner;
                TpmwTransactionPage page = new TpmwTransactionPage(owner, 2);
                return presenter.searchService.fetch(page, filters);
            }
            default:
                filters = (Set) input;
                TransactionSearchPresenter presenter = this.presenter;
                TpmwTransactionOwner owner = presenter.owner;
                TpmwTransactionPage page = new TpmwTransactionPage(owner, 1);
                return presenter.searchService.fetch(page, filters);
        }
    }

    @Override
    public final void reportError(ApiException error) {
        // Kind 2 forwards to onLoadError without logging. Every other kind logs first, then
        // calls onSearchError.
        switch (this.kind) {
            case 2: {
                BasePresenter presenter = this.presenter;
                // A callback arriving before the presenter's created flag is set fails with
                // IllegalStateException instead of reaching a view.
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                }
                Object view = presenter.viewHolder.view;
                // With no view attached, the error is dropped without further action.
                if (view != null) {
                    ((SearchCallbacks.SearchListener) view).onLoadError(error);
                }
                return;
            }
            default:
                TransactionSearchPresenter presenter = this.presenter;
                Logger logger = presenter.logger;
                // Logging comes before the created check, so the failure is logged even when the
                // check then throws.
                logger.error("Searching the transactions failed.", error);
                if (!presenter.created) {
                    throw new IllegalStateException("Presenter hasn't been created yet.");
                } else {
                    Object view = presenter.viewHolder.view;
                    if (view != null) {
                        ((SearchCallbacks.SearchListener) view).onSearchError(error);
                        return;
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Kind 1 hands mapped results to onResultsLoaded; every other kind hands them to
     * onPageAppended. Both pass hasNextPage along, and both report an empty list through
     * onSearchCleared.
     */
    @Override
    public void onSuccess(Object o) {
        switch (this.kind) {
            case 1: {
                TpmwTransactionList result = (TpmwTransactionList) o;
                TransactionSearchPresenter presenter = this.presenter;
                // The getClass() calls on presenter and logger do nothing except throw
                // NullPointerException if either is null.
                presenter.getClass();
                // An empty transaction list skips the mapper entirely and leads to
                // onSearchCleared.
                boolean empty = result.transactions.isEmpty();
                Logger logger = presenter.logger;
                Object view;
                if (empty) {
                    logger.getClass();
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }

                    view = presenter.viewHolder.view;
                    if (view != null) {

                        ((SearchCallbacks.SearchListener) view).onSearchCleared();
                    }
                } else {
                    logger.getClass();
                    List transactions = result.transactions;
                    // Mapping runs before the created check, so its work is done even when the
                    // check then throws.
                    ArrayList items = presenter.resultMapper.build(transactions);
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }
                    else {
                        view = presenter.viewHolder.view;
                        if (view != null) {
                            ((SearchCallbacks.SearchListener) view).onResultsLoaded(items, result.hasNextPage);

                        }
                    }


                }
                break;
            }
            default:
                // Same steps as kind 1 except the final view call, which is onPageAppended.
                TpmwTransactionList result = (TpmwTransactionList) o;
                TransactionSearchPresenter presenter = this.presenter;
                presenter.getClass();
                boolean empty = result.transactions.isEmpty();
                Logger logger = presenter.logger;
                Object view;
                if (empty) {
                    logger.getClass();
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    }

                    view = presenter.viewHolder.view;
                    if (view != null) {

                        ((SearchCallbacks.SearchListener) view).onSearchCleared();
                    }
                } else {
                    logger.getClass();
                    List transactions = result.transactions;
                    ArrayList items = presenter.resultMapper.build(transactions);
                    if (!presenter.created) {
                        throw new IllegalStateException("Presenter hasn't been created yet.");
                    } else {
                        view = presenter.viewHolder.view;
                        if (view != null) {
                            ((SearchCallbacks.SearchListener) view).onPageAppended(items, result.hasNextPage);

                        }
                    }

                }
                break;
        }
    }
}
