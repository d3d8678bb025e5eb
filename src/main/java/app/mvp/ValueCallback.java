/*
 * Callback that receives a single untyped value, such as an attached view.
 */
package app.mvp;

public interface ValueCallback<V> {
    void call(Object value);
}
