package app.common

/** Type of the merged image blob cache; nothing calls a member through it. */
interface AppComponent
