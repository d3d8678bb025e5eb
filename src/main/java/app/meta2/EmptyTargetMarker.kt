/*
 * Source-only annotation with an empty target list, annotated with J_2.
 */
package app.meta2

import Zl.J_2

@Retention(AnnotationRetention.SOURCE)
@Target
@J_2
annotation class EmptyTargetMarker
