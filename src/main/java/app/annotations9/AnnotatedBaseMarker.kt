/*
 * Declares a marker interface extending ServiceMarker, tagged with the runtime-retained
 * RuntimeMarker.
 */
package app.annotations9

import metadata.ServiceMarker

@RuntimeMarker
interface AnnotatedBaseMarker : ServiceMarker
