package modules

/** A module as app.core2.DispatchLambda kind 0 hands it on, wrapped once it is first asked for. */
class ModuleWrapper(@JvmField val module: Any?)
