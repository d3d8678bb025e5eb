package app.monitoring;

import app.identity6.SessionClient;

/**
 * The session client that AuthActionHandler signs the user in through; each handler gets its own.
 */
public final class PerformanceMonitor {
    public final SessionClient sessionClient;

    public PerformanceMonitor(SessionClient sessionClient) {
        this.sessionClient = sessionClient;
    }
}
