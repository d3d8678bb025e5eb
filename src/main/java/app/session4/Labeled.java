/*
 * Contract for objects that expose a string label.
 */
package app.session4;

public interface Labeled {

    String getLabel();
}
