/*
 * Documented class annotation kept in class files, carrying f_2, g_2, J_2 and j.
 */
package app.meta2

import Zl.J_2
import Zl.f_2
import Zl.g_2
import Zl.j

@f_2
@g_2
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@J_2
@j
annotation class TypeRuntimeMarker
