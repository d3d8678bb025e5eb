/*
 * An annotation type with no elements, itself tagged with Annotated.
 */
package device;

import annotation.Annotated;

@Annotated
public @interface Marker {
}
