/*
 * Groups three services and a coroutine dispatcher so that one consumer can take them together.
 * The constructor takes only the services; it sets the dispatcher itself to Dispatchers.IO.
 */
package app.launch2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.credentials.ConfigStore;
import app.pairing.VisaCardLookupService;
import app.pairing.VisaEnrollmentService;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceBundle {
    public final CoroutineDispatcher dispatcher;
    public final VisaCardLookupService sessionStore;
    public final VisaEnrollmentService tokenProvider;
    public final ConfigStore settings;

    public ServiceBundle(VisaCardLookupService visaCardLookupService, VisaEnrollmentService visaEnrollmentService, ConfigStore configStore) {
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The dispatcher is not a constructor argument, so every bundle holds Dispatchers.IO.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.sessionStore = visaCardLookupService;
        this.tokenProvider = visaEnrollmentService;
        this.settings = configStore;
        this.dispatcher = dispatcher;
    }
}
