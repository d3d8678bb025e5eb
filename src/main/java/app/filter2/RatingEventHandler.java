/*
 * Pairs a rating event StateSource with a logger scoped to this class. The store is kept without a
 * null check.
 */
package app.filter2;

import app.contracts.StateSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class RatingEventHandler {
   public final StateSource eventStore;
   public final Logger logger;

   public RatingEventHandler(StateSource eventStore) {
      super();
      Logger logger = LoggerFactory.getLogger(RatingEventHandler.class);
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.eventStore = eventStore;
      this.logger = logger;
   }
}
