// Accessor in navigation-fragment's own package (not a stand-in): the app's copy of the nav host
// fragment's controller setup (app.core2.DispatchLambda kind 27) reads and sets the fragment's
// graph id, a field the served fragment keeps private. It reads and writes that field by
// reflection and does nothing else.
package androidx.navigation.fragment

private val graphIdField = NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true }

/** The navigation graph's resource id, 0 while none is set. */
var NavHostFragment.graphId: Int
    get() = graphIdField.getInt(this)
    set(value) {
        graphIdField.setInt(this, value)
    }
