/*
 * Declares a parameterless annotation class carrying only the MetaAnnotation marker.
 */
package app.runtime

import annotations.core.MetaAnnotation

@MetaAnnotation
annotation class RuntimeAnnotation
