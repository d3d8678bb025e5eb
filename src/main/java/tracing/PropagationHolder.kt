package tracing

import io.sentry.PropagationContext

/** Carries the propagation context that a scope callback (MultiplexedHandler) worked out back to its caller. */
class PropagationHolder {
    @JvmField var propagationContext: PropagationContext? = null
}
