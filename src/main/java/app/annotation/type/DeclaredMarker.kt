/*
 * Memberless interface tagged with the binary-retained, documented ClassRetentionMarker
 * annotation.
 */
package app.annotation.type

@ClassRetentionMarker
interface DeclaredMarker
