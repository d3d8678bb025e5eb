package binding

/**
 * The view-binding side of app.messaging.ActivityUserDeleteBinding, which R8 merged with other
 * classes; nothing calls through this type, so it has no members.
 */
interface BindingContract
