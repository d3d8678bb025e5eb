/*
 * Argument-free UI event with one shared instance.
 */
package app.enrollment;

import events.UiEvent;

public final class ConfirmEnrollmentEvent extends UiEvent {
    public static final ConfirmEnrollmentEvent INSTANCE = new ConfirmEnrollmentEvent();
}
