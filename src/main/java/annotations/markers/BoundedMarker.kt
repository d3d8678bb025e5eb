/*
 * Memberless generic interface whose parameter Q is bounded by the nullable ListenerResult type.
 */
package annotations.markers

import client.listeners.ListenerResult as ConfirmClickListener

interface BoundedMarker<Q : ConfirmClickListener?> {
}
