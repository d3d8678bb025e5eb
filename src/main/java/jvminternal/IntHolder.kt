package jvminternal

/** A mutable int cell shared between a collector and its creator. */
class IntHolder(@JvmField var element: Int)
