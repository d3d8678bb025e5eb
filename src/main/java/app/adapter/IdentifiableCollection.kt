/*
 * Shares one IdeaEngine(9) instance through the companion; @JvmField makes it a plain static
 * field.
 */
package app.adapter

import app.crypto2.IdeaEngine

interface IdentifiableCollection<I : app.adapter.Identifiable> {
    companion object {
        @JvmField
        val DEFAULT = IdeaEngine(9)
    }
}
