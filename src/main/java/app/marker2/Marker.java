/*
 * Declares an empty interface with a nested empty interface; neither has members.
 */
package app.marker2;

public interface Marker {

  public static interface EmptyMarker {
  }
}
