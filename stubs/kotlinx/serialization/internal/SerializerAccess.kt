// Accessors in kotlinx.serialization's own package (not a stand-in): the app's copies of the
// enum and object serializers' descriptor builders (app.core2.DispatchLambda kinds 7 and 8,
// callbacks.DescriptorLambda kind 2) read the serializers' private state. Each reads that field by
// reflection and does nothing else.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package kotlinx.serialization.internal

import kotlinx.serialization.descriptors.SerialDescriptor

private fun Any.privateField(owner: Class<*>, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The enum constants the serializer was made for. */
val EnumSerializer<*>.values: Array<out Enum<*>>
    get() = privateField(EnumSerializer::class.java, "values") as Array<out Enum<*>>

/** The descriptor given to the serializer, if any, which wins over the built one. */
val EnumSerializer<*>.overriddenDescriptor: SerialDescriptor?
    get() = privateField(EnumSerializer::class.java, "overriddenDescriptor") as SerialDescriptor?

/** The annotations of the object the serializer was made for. */
val ObjectSerializer<*>.annotationList: List<Annotation>
    get() = privateField(ObjectSerializer::class.java, "_annotations") as List<Annotation>
