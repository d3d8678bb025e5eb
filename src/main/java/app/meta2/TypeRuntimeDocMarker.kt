/*
 * Documented class annotation visible at runtime and itself marked with J_2.
 */
package app.meta2

import Zl.J_2

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@J_2
annotation class TypeRuntimeDocMarker
