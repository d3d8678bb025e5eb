package flow

/** One step of a merged callback (MultiplexedHandler's supertype). */
interface Step
