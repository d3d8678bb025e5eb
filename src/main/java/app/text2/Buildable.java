/*
 * Marker interface with a generic Builder marker; neither declares methods.
 */
package app.text2;

public interface Buildable {

    interface Builder<BUILDER> {
    }
}
