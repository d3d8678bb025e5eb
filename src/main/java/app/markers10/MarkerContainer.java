/*
 * Declares an empty interface holding an empty nested Tag interface.
 */
package app.markers10;

public interface MarkerContainer {

    public interface Tag {
    }
}
