/*
 * Marker interface for presenters, parameterized by view type, with no methods.
 */
package app.mvp;

public interface Presenter<V> {
}
