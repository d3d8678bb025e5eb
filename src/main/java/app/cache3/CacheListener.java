/*
 * Callback pair for values added to or removed from a cache.
 */
package app.cache3;

public interface CacheListener<K> {
    void onAdded(K value);
    void onRemoved(K value);
}
