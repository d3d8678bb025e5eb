package com.stripe.android.stripecardscan.scanui;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import tasks.Payload;

/**
 * Stand-in for a coroutine block of Stripe card scan (the Stripe AARs are not served): reports to
 * the scan's stat tracker whether the torch is supported.
 */
@SuppressWarnings("rawtypes")
public final class m_2 implements Function2 {
    private final Payload tracker;
    private final boolean supported;

    public m_2(Payload tracker, boolean supported, Continuation continuation) {
        this.tracker = tracker;
        this.supported = supported;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return tracker.send(supported ? "torch_supported" : "torch_unsupported", (Continuation) continuation);
    }
}
