package ui

/** A component whose logger is named by its class's simple name (app.core2.DispatchLambda kind 11). */
interface TaggedComponent
