/*
 * Holds a Koin string qualifier, clearCardCache, for tagging a binding.
 */
package app.cache5;

import org.koin.core.qualifier.StringQualifier;

public abstract class CacheKeys {

  public static final StringQualifier clearCardCache = new StringQualifier("clearCardCache");
}
