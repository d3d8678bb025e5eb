/*
 * Declares no members; types implement it only to carry this type.
 */
package app.markers6;

public interface SourceMarker {
}
