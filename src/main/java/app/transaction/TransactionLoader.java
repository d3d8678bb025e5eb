/*
 * Loads one transaction and its session for a TransactionPresenter and pushes the outcome to the
 * attached details view. execute is the supplier: it looks the transaction up through the
 * presenter's provider and its card's session in the cache. onSuccess then receives the result, or
 * reportError receives the API error. Both a null result and an error show the loading-failed
 * state. The presenter must already be created when either callback runs, or it throws
 * IllegalStateException.
 */
package app.transaction;

import app.details.DetailsContract;
import app.error.ApiException;
import app.syleto.TpmwTransaction;
import app.task.ErrorListener;
import app.task.SuccessCallback;
import app.task.ThrowingSupplier;

import com.google.common.base.Optional;

import org.slf4j.Logger;

import session.SessionRequest;

public final class TransactionLoader implements ThrowingSupplier, SuccessCallback, ErrorListener {
   public final TransactionPresenter presenter;

   public TransactionLoader(TransactionPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void reportError(ApiException error) {
      TransactionPresenter presenter = this.presenter;
      presenter.logger.getClass();
      if (!presenter.created) {
         throw new IllegalStateException("Presenter hasn't been created yet.");
      }
      Object view = presenter.viewHolder.view;
      // With no view attached, the failure is dropped without any other effect.
      if (view != null) {
         ((DetailsContract.View)view).showLoadingFailed();
      }
   }

   @Override
   public void onSuccess(Object value) {
      TransactionResult result = (TransactionResult)value;
      TransactionPresenter presenter = this.presenter;
      // Null means execute found no transaction. A result whose session is null still counts as
      // success and is shown.
      if (result != null) {
         if (!presenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
         }
         Object view = presenter.viewHolder.view;
         if (view != null) {
            ((DetailsContract.View)view).showTransaction(result.transaction, result.session);
         }
      } else {
         presenter.logger.getClass();
         if (!presenter.created) {
            throw new IllegalStateException("Presenter hasn't been created yet.");
         }
         Object view = presenter.viewHolder.view;
         if (view != null) {
            ((DetailsContract.View)view).showLoadingFailed();
         }
      }
   }

   @Override
   public Object execute() {
      TransactionPresenter presenter = this.presenter;
      String transactionId = presenter.transactionId;
      // Returns null when nothing matches the owner and id. result then stays null, which makes
      // onSuccess show the loading-failed state.
      TpmwTransaction transaction = presenter.provider.sessionFor(presenter.owner, transactionId);
      TransactionResult result = null;
      Logger logger = presenter.logger;
      if (transaction != null) {
         String sessionKey = transaction.cardId;
         // A transaction without a cardId, or whose cardId has no cached session, still yields a
         // result, with the session null.
         if (sessionKey != null) {
            Optional optional = presenter.cache.get(sessionKey);
            if (optional.isPresent()) {
               // The cached value is cast to SessionRequest, so the cache must hold that type
               // under the card id.
               result = new TransactionResult(transaction, (SessionRequest)optional.get());
            } else {
               logger.getClass();
               result = new TransactionResult(transaction, null);
            }
         } else {
            logger.getClass();
            result = new TransactionResult(transaction, null);
         }
      } else {
         logger.getClass();
      }
      return result;
   }
}
