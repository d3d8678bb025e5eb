/*
 * A suspending launch action that runs PromotionCardCheck on the IO dispatcher. It holds the
 * context, expiry checker, repository and settings that the block reads through this loader.
 */
package promotion;

import app.coroutines.SuspendingAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;

import app.googlepay.RepositoryWithLogger;

import app.expiry.ExpiryChecker;

import app.pay.samsung.AuthRepository;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AppCacheLoader implements SuspendingAction {
  public final Context context;
  public final ExpiryChecker cacheResolver;
  public final RepositoryWithLogger cacheStore;
  public final AuthRepository settings;
  public final CoroutineContext dispatcher;
  public final Logger logger;

  public AppCacheLoader(Context context, ExpiryChecker cacheResolver, RepositoryWithLogger cacheStore, AuthRepository settings) {
    super();
    this.context = context;
    this.cacheResolver = cacheResolver;
    this.cacheStore = cacheStore;
    this.settings = settings;
    // Makes sure the dispatcher holder is initialized before the IO dispatcher is read
    CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
    CoroutineContext ioDispatcher = Dispatchers.getIO();
    // The block runs on the IO pool, off the caller's thread.
    this.dispatcher = ioDispatcher;
    this.logger = LoggerFactory.getLogger(AppCacheLoader.class);
  }

  @Override
  public Object execute(Continuation $completion) {
    // The block gets this loader so it can reach the fields above; withContext suspends the caller
    // until the block finishes and returns its result.
    PromotionCardCheck block = new PromotionCardCheck(this, (Continuation)null);
    return BuildersKt.withContext(this.dispatcher, block, $completion);
  }
}
