// Stand-in: the unidentified generic supertype of the decompiled marker interface
// app.marker6.ServiceLookup; no served library holds it under this name. It declares nothing.
package P

interface f0_2<T>
