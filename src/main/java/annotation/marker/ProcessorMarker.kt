/*
 * Declares a memberless interface carrying only the ClassRetainedAnnotation tag.
 */
package annotation.marker

import app.annotations7.ClassRetainedAnnotation

@ClassRetainedAnnotation
interface ProcessorMarker
