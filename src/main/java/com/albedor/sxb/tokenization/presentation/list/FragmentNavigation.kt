package com.albedor.sxb.tokenization.presentation.list

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Opens a fragment in one transaction of this manager, as [block] describes it, and commits it. */
internal fun FragmentManager.navigate(block: FragmentNavigation.() -> Unit) {
    FragmentNavigation(this).apply(block).commit()
}

/** One transaction: the fragment to show, its container, the fragments it hides and its back stack entry. */
internal class FragmentNavigation(private val fragmentManager: FragmentManager) {
    private var fragment: Fragment? = null
    @IdRes private var containerId = 0
    private var hidden: (Fragment) -> Boolean = { false }
    private var backStackName: String? = null
    private var onBackStack = false

    /** The fragment that the transaction shows. */
    fun activate(fragment: Fragment) {
        this.fragment = fragment
    }

    /** Adds the fragment to the container [containerId]. */
    fun add(@IdRes containerId: Int) {
        this.containerId = containerId
    }

    /** Hides the manager's fragments that [predicate] accepts. */
    fun hide(predicate: (Fragment) -> Boolean) {
        hidden = predicate
    }

    /** Back undoes the transaction. */
    fun addToBackStack(name: String?) {
        backStackName = name
        onBackStack = true
    }

    internal fun commit() {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.filter(hidden).forEach { transaction.hide(it) }
        transaction.add(containerId, checkNotNull(fragment) { "No fragment to open." })
        if (onBackStack) transaction.addToBackStack(backStackName)
        transaction.commit()
    }
}
