package app.dispatch2

/** A PIN entry sheet without the show-PIN toggle. */
object PinVisibilityToggleDisabled : PinVisibilityToggle {
    override fun toString(): String = "PinVisibilityToggleDisabled"
}
