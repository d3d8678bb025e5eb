/*
 * Marker interface that gives CacheCleaner a name in the clearable package and adds no members.
 */
package app.clearable;

import app.monitor.CacheCleaner;

public interface Clearable extends CacheCleaner {}
