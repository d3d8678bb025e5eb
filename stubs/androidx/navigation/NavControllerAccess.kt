// Accessors in navigation's own package (not a stand-in): the app's copy of the nav host
// fragment's controller setup (app.core2.DispatchLambda kind 27) reads and sets the controller's
// state, which navigation keeps in its internal NavControllerImpl. Each forwards to that member
// (the implementation itself is read by reflection) and does nothing else.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package androidx.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.internal.NavControllerImpl

private val NavController.impl: NavControllerImpl
    get() = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }.get(this) as NavControllerImpl

/** The navigators the controller navigates with. */
val NavController.navigators: NavigatorProvider get() = navigatorProvider

/** The owner whose lifecycle the controller follows. */
var NavController.lifecycleOwner: LifecycleOwner?
    get() = impl.lifecycleOwner
    set(value) {
        NavControllerImpl::class.java.getDeclaredField("lifecycleOwner").apply { isAccessible = true }.set(impl, value)
    }

val NavController.lifecycleObserver: LifecycleObserver get() = impl.lifecycleObserver

var NavController.viewModel: NavControllerViewModel?
    get() = impl.viewModel
    set(value) {
        impl.viewModel = value
    }

val NavController.backQueue: ArrayDeque<NavBackStackEntry> get() = impl.backQueue

var NavController.navigatorStateToRestore: Bundle?
    get() = impl.navigatorStateToRestore
    set(value) {
        impl.navigatorStateToRestore = value
    }

/** The saved back stack, one bundle an entry. */
var NavController.backStackToRestore: Array<Parcelable>?
    get() = impl.backStackToRestore?.map { it as Parcelable }?.toTypedArray()
    set(value) {
        impl.backStackToRestore = value?.map { it as Bundle }?.toTypedArray()
    }

val NavController.backStackStates: MutableMap<String, ArrayDeque<NavBackStackEntryState>> get() = impl.backStackStates

val NavController.backStackMap: MutableMap<Int, String?> get() = impl.backStackMap
