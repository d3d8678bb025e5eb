/*
 * Exposes the whole MwsServices set through one accessor, leaving its construction to
 * implementers.
 */
package app.mws.factory

interface ServicesProvider {
    fun getMwsServices(): MwsServices
}
