/*
 * Member-less interface over types T and D, carrying the J_2 annotation.
 */
package app.mapping

import Zl.J_2

@J_2
interface AnnotatedMapper<T, D>
