package app.markers5

import Zl.F_2
import am.b_2
import am.d_2
import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

/**
 * Marker annotation that is kept in class files but not visible at runtime.
 */
@b_2
@d_2
@Documented
@Retention(RetentionPolicy.CLASS)
@F_2
annotation class TypeMarker
