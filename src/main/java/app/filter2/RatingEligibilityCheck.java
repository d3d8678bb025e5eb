/*
 * Coroutine body that decides whether an in-app rating prompt is wanted and returns
 * CacheStatus.DESIRED or NOT_DESIRED. It reads the stored rating events from the evaluator's
 * StateSource and scores each one with the Counter. It then runs the precondition matchers over
 * the time snapshot and the scored list. Only when all of them pass does it write the current
 * timestamp back into the store. A failed read, a throwing matcher or a failed write each yield
 * NOT_DESIRED. invokeSuspend never returns the suspended marker, so it completes in one call.
 */
package app.filter2;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import annotations.core.Result2;

import app.contracts.InAppRatingEvent;
import app.contracts.StateSource;
import app.di9.BinaryFunction;
import app.inject.SharedUtils;
import app.time2.Timestamp2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.slf4j.Logger;

public final class RatingEligibilityCheck extends SuspendLambda implements BinaryFunction {
   public final RatingEvaluator context;

   public RatingEligibilityCheck(RatingEvaluator evaluator, Continuation continuation) {
      super(2, continuation);
      this.context = evaluator;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke creates a fresh instance bound to the given continuation and runs it at once. The
      // evaluator is shared between instances.
      return ((RatingEligibilityCheck)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      return new RatingEligibilityCheck(this.context, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SharedUtils.throwIfFailed(result);
      RatingEvaluator evaluator = this.context;
      Timestamp2 snapshot = evaluator.eventStore.snapshot();
      StateSource eventStore = evaluator.eventStore;
      Object current = eventStore.current();
      // When current is a Failure, events becomes null and the check ends early as NOT_DESIRED.
      Iterable events = (List)(current instanceof Failure ? null : current);
      Logger logger = evaluator.logger;
      if (events == null) {
         logger.error("Failed getting the in app rating events", Result2.exceptionOrNull(current));
         return CacheStatus.NOT_DESIRED;
      }

      // The list is presized to the event count, or to 10 when the iterable has no known size.
      ArrayList scoredEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
      for (InAppRatingEvent event : (Iterable<InAppRatingEvent>)events) {
         scoredEvents.add(new ScoredInAppRatingEvent(event, evaluator.scoreProvider.count(event)));
      }

      // every precondition has to accept the scored events
      CacheStatus status = CacheStatus.DESIRED;
      try {
         Iterator iterator = evaluator.preconditions.iterator();
         while (iterator.hasNext()) {
            // Matchers run in list order and the loop stops at the first rejection. With an empty
            // precondition list the result stays DESIRED.
            if (!((ItemMatcher)iterator.next()).matches(snapshot, scoredEvents)) {
               status = CacheStatus.NOT_DESIRED;
               break;
            }
         }
      } catch (Exception exception) {
         logger.error("Checking of in app rating precondition failed", exception);
         status = CacheStatus.NOT_DESIRED;
      }

      if (status == CacheStatus.DESIRED) {
         // The store is updated with the current timestamp only on DESIRED. A rejected or failed
         // check leaves the stored events as they were.
         Object stored = eventStore.apply(evaluator.timeProvider.timestamp());
         if (stored instanceof Failure) {
            logger.error("Clearing in app rating events / storing request timestamp failed", Result2.exceptionOrNull(stored));
            return CacheStatus.NOT_DESIRED;
         }
      }

      return status;
   }
}
