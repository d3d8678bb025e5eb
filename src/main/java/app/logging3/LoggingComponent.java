/*
 * BaseScreen holding a logger named after this class and one PlayServicesAvailability. The
 * availability is stored in two final fields set from the same argument, so both always refer to
 * the same object.
 */
package app.logging3;

import availability.PlayServicesAvailability;

import core.BaseScreen;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggingComponent extends BaseScreen {
    public final Logger logger = LoggerFactory.getLogger(LoggingComponent.class);
    public final PlayServicesAvailability configProvider;
    /** configProvider, under the name the mobile services check screen reads. */
    public final PlayServicesAvailability availability;

    public LoggingComponent(PlayServicesAvailability configProvider) {
        this.configProvider = configProvider;
        this.availability = configProvider;
    }
}
