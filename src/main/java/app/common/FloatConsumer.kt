package app.common

/**
 * Fixes Consumer's type argument to Float and adds no members.
 */
interface FloatConsumer : Consumer<Float>
