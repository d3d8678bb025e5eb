package app.filter2;

import app.contracts.StateSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import sm.k_2;

/**
 * Holds only the event store and a class logger. It defines no behaviour of its own.
 */
public final class RatingEventHandler {
   public final StateSource eventStore;
   public final Logger logger;

   public RatingEventHandler(StateSource eventStore) {
      Logger logger = LoggerFactory.getLogger(RatingEventHandler.class);
      k_2.f(logger, "logger");
      super();
      this.eventStore = eventStore;
      this.logger = logger;
   }
}
