/*
 * Declares a parameterless annotation class marked only with AnnotationMeta.
 */
package app.runtime

import annotations.core.AnnotationMeta

@AnnotationMeta
annotation class RuntimeTag
