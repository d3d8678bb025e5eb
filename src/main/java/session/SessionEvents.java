/*
 * Adds no members of its own; it only extends CacheCleaner.
 */
package session;

import app.monitor.CacheCleaner;

public interface SessionEvents extends CacheCleaner {
}
