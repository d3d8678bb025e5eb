/*
 * Empty subtype of CacheCleaner that adds no members of its own.
 */
package app.threeds2;

import app.monitor.CacheCleaner;

public interface ThreeDsCardCallback extends CacheCleaner {
}
