/*
 * Declares an empty interface that carries a single annotation.
 */
package annotations2

import Zl.f_2

@f_2
interface Marker
