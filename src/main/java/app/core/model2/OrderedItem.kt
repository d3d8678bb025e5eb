/*
 * Declares an empty, annotated subtype of Ranked with the same comparable type.
 */
package app.core.model2

import Zl.J_2

@J_2
interface OrderedItem<T : Comparable<T>> : Ranked<T>
