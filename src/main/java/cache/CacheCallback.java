package cache;

/**
 * One of the roles ComponentAdapter plays; no caller reaches a member through this type.
 */
public interface CacheCallback {
}
