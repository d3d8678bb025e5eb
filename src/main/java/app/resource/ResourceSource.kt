/*
 * Contract exposing a string tag and the FetchedResource request supplied.
 */
package app.resource

interface ResourceSource {

    val tag: String

    val request: FetchedResource
}
