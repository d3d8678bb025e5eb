/*
 * Combines the object collection type with the core marker annotation and adds no members.
 */
package kotlin.text

import annotations.core.CoreMarker

@CoreMarker
interface CoreMarkedCollection : ObjectCollection
