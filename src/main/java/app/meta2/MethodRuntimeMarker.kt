/*
 * Function annotation with Kotlin's default RUNTIME retention, carrying f_2 and J_2.
 */
package app.meta2

import Zl.J_2
import Zl.f_2

@f_2
@Target(AnnotationTarget.FUNCTION)
@J_2
annotation class MethodRuntimeMarker
