/*
 * Defines a fixed table that weights named app events: logins and detail views add 10, crashes and
 * errors subtract.
 */
package app.rating;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class EventPriorities {

    /**
     * Typed as Object, so readers must cast it to a Map themselves.
     */
    public static final Object eventPriorities = MapsKt.mapOf(new Pair[] {
            new Pair("TpmwEvent.LoginSucceeded", 10),
            new Pair("TpmwEvent.BiometricLoginSucceeded", 10),
            new Pair("ViewTransactionDetailsEvent", 10),
            new Pair("ViewTokenDetailsEvent", 10),
            new Pair("TpmwEvent.AppCrashed", -10),
            new Pair("TpmwEvent.ErrorOccurred", -5)
    });
}
