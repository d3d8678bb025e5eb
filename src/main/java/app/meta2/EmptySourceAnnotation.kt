/*
 * Documented, source-only annotation with no targets, itself annotated with J_2.
 */
package app.meta2

import Zl.J_2

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target
@J_2
annotation class EmptySourceAnnotation
