/*
 * ServiceCallbacks implementation that holds the SyncManager given at construction, next to a
 * static SLF4J logger for the class.
 */
package app.listeners2;

import app.callback.ServiceCallbacks;

import app.flow3.SyncManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggedService implements ServiceCallbacks {

    public static final Logger logger = LoggerFactory.getLogger(LoggedService.class);

    public final SyncManager service;

    public LoggedService(SyncManager service) {
        this.service = service;
    }
}
