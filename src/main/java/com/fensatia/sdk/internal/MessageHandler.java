package com.fensatia.sdk.internal;

/**
 * Handles the receipts of the registration flow: a valid success receipt sends the registration,
 * a failure is signalled to the notifier.
 */
public final class MessageHandler {
    public static int flowCounter;
    public static int flowIndex = 1;
    public static int branchState;
    public static int branchSeed = 1;

    public final ComponentNotifier notifier;
    public final SdkContext sdkContext;
    public final Runnable registration;

    public MessageHandler(ComponentNotifier notifier, SdkContext sdkContext, Runnable registration) {
        this.notifier = notifier;
        this.sdkContext = sdkContext;
        this.registration = registration;
    }

    public final void sendRegistration() {
        registration.run();
    }
}
