/*
 * A generic single-result contract. T does not appear in the signature, because getResult returns
 * Object.
 */
package app.core.model;

public interface ResultProvider<T> {
    Object getResult();
}
