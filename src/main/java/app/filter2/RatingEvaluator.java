/*
 * Holds the collaborators that RatingEligibilityCheck reads: the precondition matchers, the event
 * store, the per-event score counter, the time source, a dispatcher and a logger. It has no
 * behaviour of its own, and the check reads its fields directly.
 */
package app.filter2;

import app.contracts.Counter;
import app.contracts.StateSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.network.monitor.ClockProvider;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEvaluator {
   /**
    * This is a raw list whose elements the check casts to ItemMatcher. An element of any other
    * type throws ClassCastException inside the check's try block, which turns the result into
    * NOT_DESIRED.
    */
   public final List preconditions;
   public final StateSource eventStore;
   public final Counter scoreProvider;
   public final ClockProvider timeProvider;
   public final CoroutineDispatcher dispatcher;
   public final Logger logger;

   /**
    * The dispatcher and logger are not parameters. Every instance uses DefaultDispatcher.INSTANCE
    * and this class's logger. eventStore is the only argument without a Intrinsics.checkNotNullParameter check.
    */
   public RatingEvaluator(List preconditions, StateSource eventStore, Counter scoreProvider, ClockProvider timeProvider) {
      super();
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      Logger logger = LoggerFactory.getLogger(RatingEvaluator.class);
      Intrinsics.checkNotNullParameter(preconditions, "preconditions");
      Intrinsics.checkNotNullParameter(scoreProvider, "scoreProvider");
      Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
      Intrinsics.checkNotNullParameter(defaultDispatcher, "dispatcher");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.preconditions = preconditions;
      this.eventStore = eventStore;
      this.scoreProvider = scoreProvider;
      this.timeProvider = timeProvider;
      this.dispatcher = defaultDispatcher;
      this.logger = logger;
   }
}
