/*
 * Relays service state changes to the LaunchPresenter's observers. Entering a state notifies them
 * with DispatchCallback type 0, which calls onCompleted on each ConnectionObserver.Listener.
 * Exiting a state notifies them with IndexedCallback type 29.
 */
package app.core.event;

import app.callbacks5.StateCallback;
import app.handlers.IndexedCallback;

import com.fensatia.sdk.internal.ServiceDescriptor;

import org.slf4j.Logger;

public final class LifecycleListener implements StateCallback {
   public final LaunchPresenter presenter;

   public LifecycleListener(LaunchPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onStateEntered(ServiceDescriptor descriptor) {
      LaunchPresenter presenter = this.presenter;
      Logger logger = presenter.logger;
      descriptor.getLabel();
      logger.getClass();
      presenter.notifyObservers(new DispatchCallback(0));
   }

   @Override
   public final void onStateExited(ServiceDescriptor descriptor) {
      LaunchPresenter presenter = this.presenter;
      Logger logger = presenter.logger;
      descriptor.getLabel();
      logger.getClass();
      presenter.notifyObservers(new IndexedCallback(29));
   }
}
