/*
 * An interface with no members that carries the Annotated and Marked annotations.
 */
package device;

import annotation.Annotated;
import markers.Marked;

@Annotated
@Marked
public interface Qualifier {
}
