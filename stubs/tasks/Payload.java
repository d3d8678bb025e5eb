package tasks;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the stat tracker of Stripe's card scan (the Stripe AARs are not served): a
 * suspending sink for the scan's named results.
 */
public interface Payload {
    Object send(String data, Continuation context);
}
