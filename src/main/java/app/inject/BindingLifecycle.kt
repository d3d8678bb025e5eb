package app.inject

/** Meta-annotation carried by the binding2 annotations; no members. */
annotation class BindingLifecycle
