package app.common

import kotlin.annotation.MustBeDocumented as F_2

/**
 * BINARY retention: present in bytecode, but not readable through runtime reflection.
 */
@Retention(AnnotationRetention.BINARY)
@F_2
annotation class SafeCall
