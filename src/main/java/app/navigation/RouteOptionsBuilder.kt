package app.navigation

/** What a navigation call sets before SharedUtils.configureNavigation turns it into NavOptions. */
class RouteOptionsBuilder {
    var singleTop: Boolean = false
    var restoreState: Boolean = false
    var popUpToId: Int = -1
    var saveState: Boolean = false
    val animations: Animations = Animations()

    /** Enter and exit animation resources; -1 for none. */
    class Animations {
        var enter: Int = -1
        var exit: Int = -1
    }
}
