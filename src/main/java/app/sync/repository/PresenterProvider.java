/*
 * Declares a single accessor for the SyncManager an implementation supplies.
 */
package app.sync.repository;

import app.flow3.SyncManager;

public interface PresenterProvider {
    SyncManager getPresenter();
}
