/*
 * Contract for values that report a type string and a text description.
 */
package app.session4;

public interface TypedValue2 {

    String describe();

    String getType();
}
