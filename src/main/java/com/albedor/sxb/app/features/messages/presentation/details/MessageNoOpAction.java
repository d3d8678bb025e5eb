package com.albedor.sxb.app.features.messages.presentation.details;

/**
 * The message of the screen is still being looked up. Written in Java like ErrorState and
 * ReadyState: a Kotlin implementation would make the sealed AnnotatedDetailsMarker permit only
 * Kotlin classes.
 */
public final class MessageNoOpAction implements AnnotatedDetailsMarker {
    public static final MessageNoOpAction INSTANCE = new MessageNoOpAction();

    private MessageNoOpAction() {
    }
}
