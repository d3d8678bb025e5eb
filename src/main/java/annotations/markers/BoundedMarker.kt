package annotations.markers

/**
 * Q must be ConfirmClickListener or a subtype; nullable types are allowed.
 */
interface BoundedMarker<Q : ConfirmClickListener?> {
}
