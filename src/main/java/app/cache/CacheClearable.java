package app.cache;

import app.monitor.CacheCleaner;

/**
 * Something that the app reset clears: it registers with the AppResetManager, which calls clear().
 */
public interface CacheClearable extends CacheCleaner {
}
