// Stand-in for the Sentry session-replay window lookup (private in the served sentry-android-replay's
// WindowSpy): the DecorView class and its window field, looked up once by reflection.
package io.sentry.android.replay

import java.lang.reflect.Field

object C_2 {
    /** com.android.internal.policy.DecorView, or null where the platform has no such class. */
    @JvmField
    val a: Lazy<Class<*>?> = lazy {
        try {
            Class.forName("com.android.internal.policy.DecorView")
        } catch (e: Throwable) {
            null
        }
    }

    /** DecorView's mWindow field made accessible, or null where it can't be read. */
    @JvmField
    val b: Lazy<Field?> = lazy {
        try {
            a.value?.getDeclaredField("mWindow")?.apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
    }
}
