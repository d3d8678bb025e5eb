package app.pagecache;

/** One of the roles RatingConfigStore plays; no caller reaches a member through this type. */
public interface CacheSource {
}
