package app.di

/** Holds the application context that a database helper is built with (IdeaEngine.get). */
interface ContextModule {
    val context: Any?
}
