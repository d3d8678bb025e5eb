package app.rating;

import annotations.core.ClassPathRoot;

import kotlin.collections.G_2;

public abstract class EventPriorities {

    /**
     * Event names map to weights: logins and detail views share 10, while a crash at -10 sits
     * below an error at -5.
     */
    public static final Object eventPriorities = G_2.d(new ClassPathRoot[] {
            new ClassPathRoot("TpmwEvent.LoginSucceeded", 10),
            new ClassPathRoot("TpmwEvent.BiometricLoginSucceeded", 10),
            new ClassPathRoot("ViewTransactionDetailsEvent", 10),
            new ClassPathRoot("ViewTokenDetailsEvent", 10),
            new ClassPathRoot("TpmwEvent.AppCrashed", -10),
            new ClassPathRoot("TpmwEvent.ErrorOccurred", -5)
    });
}
