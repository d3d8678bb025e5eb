/*
 * A generic interface with no members, tagged with Annotated.
 */
package device;

import annotation.Annotated;

@Annotated
public interface Holder<T> {
}
