/*
 * Declares a single-method interface, so a Kotlin lambda can serve as the callback that receives a
 * SavedStateOwner.
 */
package app.state.owner

fun interface OwnerCallback {
    fun onOwnerReady(owner: SavedStateOwner)
}
