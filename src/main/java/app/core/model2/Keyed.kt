/*
 * Declares an empty, annotated interface whose type parameter must be self-comparable.
 */
package app.core.model2

import Zl.J_2
import Zl.b0_2

@J_2
@b0_2
interface Keyed<T : Comparable<T>>
