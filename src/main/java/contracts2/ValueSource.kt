/*
 * Renames Source under a new interface that adds no members of its own.
 */
package contracts2

import app.common.Source

interface ValueSource<S> : Source<S>
