package app.identity3;

import app.flow3.SyncManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityLogHolder {
    public static final Logger LOGGER;

    public final SyncManager dispatcher;

    static {
        // Created once when the class loads and shared by all instances. dispatcher is only
        // stored.
        Logger logger = LoggerFactory.getLogger(IdentityLogHolder.class);
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(...)");
        LOGGER = logger;
    }

    public IdentityLogHolder(SyncManager syncManager) {
        this.dispatcher = syncManager;
    }
}
