/*
 * Callback that reports which message types it accepts and handles messages.
 */
package com.fensatia.sdk.internal;

public interface EventListener {

    void handle(DefaultMessageEight message8, PushMessageRequest push);

    boolean accepts(MessageType messageType);
}
