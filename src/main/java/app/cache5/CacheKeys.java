package app.cache5;

import qualifiers.CacheKey;

public abstract class CacheKeys {

  /**
   * Single shared CacheKey instance, named by the string "clearCardCache".
   */
  public static final CacheKey clearCardCache = new CacheKey("clearCardCache");
}
