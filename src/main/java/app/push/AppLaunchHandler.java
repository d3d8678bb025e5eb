/*
 * Observable that, on each update callback, notifies its observers with a MultiplexedHandler built
 * from itself and the accessor.
 */
package app.push;

import com.fensatia.sdk.internal.ServiceDescriptor;

import app.config2.MultiplexedHandler;
import app.events.EventSubscriber;
import app.observer.AbstractObservable;
import app.callbacks5.UpdateCallback;
import app.session4.TypedValue2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AppLaunchHandler extends AbstractObservable implements EventSubscriber, UpdateCallback {
   public final Logger logger = LoggerFactory.getLogger(AppLaunchHandler.class);

   public AppLaunchHandler() {
      super(5);
   }

   @Override
   public final void onUpdate(ServiceDescriptor descriptor, TypedValue2 accessor) {
      Logger currentLogger = this.logger;
      currentLogger.getClass();
      // The service descriptor is not forwarded; only the accessor reaches the observers.
      this.notifyObservers(new MultiplexedHandler(9, this, accessor));
   }
}
