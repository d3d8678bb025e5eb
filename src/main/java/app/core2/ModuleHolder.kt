package app.core2

/** Holds a module until it is wrapped (app.core2.DispatchLambda kind 0). */
class ModuleHolder(@JvmField val module: Any?)
