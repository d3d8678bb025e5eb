package app.identity3;

import app.flow3.SyncManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import sm.k_2;

public final class IdentityLogHolder {
    public static final Logger LOGGER;

    public final SyncManager dispatcher;

    static {
        // Created once when the class loads and shared by all instances. dispatcher is only
        // stored.
        Logger logger = LoggerFactory.getLogger(IdentityLogHolder.class);
        k_2.e(logger, "getLogger(...)");
        LOGGER = logger;
    }

    public IdentityLogHolder(SyncManager syncManager) {
        this.dispatcher = syncManager;
    }
}
