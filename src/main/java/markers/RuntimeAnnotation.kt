/*
 * Declares an internal annotation meta-annotated with MetaAnnotation; without @Retention it keeps
 * Kotlin's RUNTIME default.
 */
package markers

import annotations.core.MetaAnnotation

@MetaAnnotation
internal annotation class RuntimeAnnotation
