package app.contract;

import app.monitor.CacheCleaner;

/**
 * Contract that extends the `CacheCleaner` interface without adding members.
 */
public interface Contract extends CacheCleaner {
}
