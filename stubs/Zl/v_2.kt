// Stand-in: the no-argument annotation that the decompiled Kotlin sources carry on their
// declarations (the compiler's class-metadata annotation, whose arguments the decompiler dropped).
// It has no effect.
package Zl

annotation class v_2
