/*
 * Types the file cache as a CacheCleaner, with no members of its own.
 */
package app.filecache;

import app.monitor.CacheCleaner;

public interface FileCache extends CacheCleaner {}
