package navargs

import android.os.Bundle
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * What the lazily read navigation arguments (TaskHolder kind 9) share: each NavArgs class's
 * reflected static fromBundle method, looked up once, and that method's parameter types.
 */
object NavArgsCompanion {
    @JvmField
    val methodCache = ConcurrentHashMap<KClass<*>, Method>()

    @JvmField
    val argTypes: Array<Class<*>> = arrayOf(Bundle::class.java)
}
