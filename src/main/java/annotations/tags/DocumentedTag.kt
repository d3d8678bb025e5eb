/*
 * Interface with no members, annotated only with DocumentedMarker.
 */
package annotations.tags

import app.meta.DocumentedMarker

@DocumentedMarker
interface DocumentedTag
