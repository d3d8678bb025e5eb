/*
 * Adds no members of its own; it only extends PresenterProvider.
 */
package session;

import app.sync.repository.PresenterProvider;

public interface ScreenHost extends  PresenterProvider {
}
