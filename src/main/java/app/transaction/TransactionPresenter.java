/*
 * Holds everything needed to load one transaction for the details screen: the owner, the
 * transaction id, the source that resolves transactions and the session cache. start hands a
 * TransactionLoader to a ResultDispatcher as its supplier. The dispatcher's completion and failure
 * are routed back to the same loader, which updates the view.
 */
package app.transaction;

import app.details.DetailsPresenter;
import app.syleto.OwnerFlowSource;
import app.task.ResultDispatcher;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import session.SessionHost;

public final class TransactionPresenter extends DetailsPresenter {
   public final SessionHost cache;
   public final OwnerFlowSource provider;
   public final Logger logger = LoggerFactory.getLogger(TransactionPresenter.class);
   public final TpmwTransactionOwner owner;
   public final String transactionId;

   public TransactionPresenter(TpmwTransactionOwner owner, String transactionId, OwnerFlowSource provider, SessionHost cache) {
      this.owner = owner;
      this.transactionId = transactionId;
      this.provider = provider;
      this.cache = cache;
   }

   /**
    * Empty override. The created flag the loader checks is not declared here, so it comes from
    * DetailsPresenter.
    */
   @Override
   public final void onCreate() {
   }

   /**
    * Looks the transaction up off the main thread; TransactionLoader hands the outcome to the
    * attached view.
    */
   public final void start() {
      TransactionLoader loader = new TransactionLoader(this);
      ResultDispatcher dispatcher = ResultDispatcher.ofSupplier(loader);
      // Both handlers are assigned before start, so a completion or failure arriving right after
      // start still finds them set.
      dispatcher.completedHandler = (input, output) -> loader.onSuccess(output);
      dispatcher.failedHandler = (input, error) -> loader.reportError(error);
      dispatcher.start();
   }
}
