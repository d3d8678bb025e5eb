/*
 * A generic interface with two type parameters and no members, tagged with Annotated.
 */
package device;

import annotation.Annotated;

@Annotated
public interface Tagged<T, U> {
}
