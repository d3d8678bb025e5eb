// Stand-in: an unidentified no-argument annotation that the decompiled app.common.Marker carries.
// It has no effect.
package P

annotation class d0
