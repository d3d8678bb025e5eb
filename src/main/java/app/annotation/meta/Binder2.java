/*
 * Empty generic interface; it declares no methods and never uses T.
 */
package app.annotation.meta;

public interface Binder2<T> {
}
