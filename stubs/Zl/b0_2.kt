// Stand-in: an unidentified no-argument annotation of the repackaged Kotlin runtime that the
// decompiled marker interfaces carry (Keyed, ScanMarkerC). It has no effect.
package Zl

annotation class b0_2
