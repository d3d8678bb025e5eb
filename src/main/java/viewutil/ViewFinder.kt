package viewutil

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view below a root by id, as view bindings do; null when there is none. */
object ViewFinder {
    @JvmStatic
    fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)

    @JvmStatic
    fun findChildView(root: View, id: Int): View? = findChild(root, id)

    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = findChild(root, id)
}
