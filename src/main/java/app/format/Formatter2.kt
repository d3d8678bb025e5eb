/*
 * Declares a lifecycle-aware formatter; because T is contravariant, one Formatter2<Any?> serves
 * any type.
 */
package app.format

import app.lifecycle.LifecycleHolder

interface Formatter2<in T : Any?> {
    fun format(value: T, owner: LifecycleHolder): String
}
