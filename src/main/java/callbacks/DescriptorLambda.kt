@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package callbacks

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.annotationList

/**
 * The builder step of a serial descriptor, chosen by kind. Kind 2 (the object serializer's
 * descriptor, app.core2.DispatchLambda kind 8) gives the descriptor the object's annotations.
 */
class DescriptorLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<ClassSerialDescriptorBuilder, Unit> {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            else -> builder.annotations = (target as ObjectSerializer<*>).annotationList
        }
    }
}
