/*
 * Payload-free UI event held as one shared INSTANCE; the close button sends it to handleEffect.
 */
package app.enrollment;

import events.UiEvent;

public final class CloseEnrollmentEvent extends UiEvent {
    public static final CloseEnrollmentEvent INSTANCE = new CloseEnrollmentEvent();
}
