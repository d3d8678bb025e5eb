/*
 * Empty generic interface declaring no methods; T appears nowhere in its body.
 */
package app.annotation.meta;

public interface Resolver<T> {
}
