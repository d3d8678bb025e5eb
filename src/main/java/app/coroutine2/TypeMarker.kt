/*
 * Declares a class-only annotation kept in compiled binaries but invisible to runtime reflection.
 */
package app.coroutine2

import annotations.core.CoreMarker

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
@CoreMarker
annotation class TypeMarker
