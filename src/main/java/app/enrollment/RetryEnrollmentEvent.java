/*
 * UI event with no payload, held as a single shared instance.
 */
package app.enrollment;

import events.UiEvent;

public final class RetryEnrollmentEvent extends UiEvent {
    public static final RetryEnrollmentEvent INSTANCE = new RetryEnrollmentEvent();
}
