/*
 * Connects the connection manager's state events to this observable's observers. One
 * LifecycleListener is added to the manager's delegate in onFirstObserver and removed in
 * onLastObserver. The listener then turns state changes into notifications for the observers.
 */
package app.core.event;

import app.connection.TransaktConnectionManager;
import app.observer.AbstractObservable;
import app.status.ConnectionObserver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LaunchPresenter extends AbstractObservable implements ConnectionObserver {
   public final Logger logger = LoggerFactory.getLogger(LaunchPresenter.class);
   public final TransaktConnectionManager presenter;
   public final LifecycleListener listener;

   public LaunchPresenter(TransaktConnectionManager connectionManager) {
      super(5);
      this.presenter = connectionManager;
      // Created once and reused, so removeListener receives the same instance that addListener
      // got.
      this.listener = new LifecycleListener(this);
   }

   @Override
   public final void onFirstObserver() {
      this.logger.getClass();
      this.presenter.getDelegate().addListener(this.listener);
   }

   @Override
   public final void onLastObserver() {
      this.logger.getClass();
      this.presenter.getDelegate().removeListener(this.listener);
   }
}
