/*
 * Extends ApiCallback with no members of its own and nests three empty interfaces.
 */
package contracts2

import app.annotation.type.HolderMarker
import app.scan.contracts.ApiCallback

@HolderMarker
@DataMarker
interface ProviderContract : ApiCallback {

    interface Callback2

    interface Observer

    interface EventHandler
}
