// Stand-in: an unidentified no-argument annotation that the decompiled sources carry (on the app's
// marker annotations and interfaces); no served library holds it under this name. It has no effect.
package Zl

annotation class f_2
