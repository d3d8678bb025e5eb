package app.binding

/** Memberless supertype of the app's view holders and of TaggedHolder. */
interface LayoutBinding
