/*
 * Empty marker interface; implementing it makes a type a BaseMarker.
 */
package app.markers

interface ProviderMarker : BaseMarker
