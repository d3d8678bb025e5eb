/*
 * A_2-annotated interface that nests NestedMarker, which carries f_2 instead.
 */
package app.marker6

import P.A_2
import Zl.f_2

@A_2
public interface ServiceMarker {

    @f_2
    interface NestedMarker
}
