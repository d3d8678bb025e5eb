/*
 * Contract for objects that expose a string value.
 */
package app.session4;

public interface Valued {

    String getValue();
}
