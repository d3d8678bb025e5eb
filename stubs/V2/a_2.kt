// Stand-in: an unidentified no-argument annotation that the decompiled sources carry (on the app's
// marker interface annotations4.Marker); no served library holds it under this name. It has no effect.
package V2

annotation class a_2
