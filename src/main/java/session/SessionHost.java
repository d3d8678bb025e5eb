/*
 * A WorkerBackedRepository of SessionRequest that also takes on the session screen, navigation,
 * screen-host and event interfaces. It adds no code, passing dependencies and cache straight to
 * its parent.
 */
package session;

import app.sync.repository.WorkerBackedRepository;

import app.di.auth.ClearableDependencies;

import app.cache3.ResourceCache;

public final class SessionHost extends WorkerBackedRepository<SessionRequest> implements SessionScreen, NavigationHost, ScreenHost, SessionEvents {
  public SessionHost(ClearableDependencies dependencies, ResourceCache cache){
    super(dependencies, cache);
  }

}
