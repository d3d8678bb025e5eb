/*
 * Memberless interface whose sole content is the DocumentedClassMarker annotation.
 */
package annotations.tags

import app.annotation.type.DocumentedClassMarker

@DocumentedClassMarker
interface DocumentedClassTag
