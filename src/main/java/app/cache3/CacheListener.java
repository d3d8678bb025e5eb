package app.cache3;

public interface CacheListener<K> {
    void onAdded(Object value);
    void onRemoved(Object value);
}
