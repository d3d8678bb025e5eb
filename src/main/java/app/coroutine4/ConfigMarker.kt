/*
 * Declares an empty interface whose only content is the CoreMarker annotation.
 */
package app.coroutine4

import annotations.core.CoreMarker

@CoreMarker
interface ConfigMarker
