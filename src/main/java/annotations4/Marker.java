/*
 * Declares an empty interface annotated with V2.a_2; it has no members.
 */
package annotations4;

@V2.a_2
public interface Marker {
}
