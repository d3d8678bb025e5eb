package app.identity3;

import app.flow3.SyncManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityLogHolder {
    public static final Logger LOGGER;

    public final SyncManager current;

    static {
        // Created once when the class loads and shared by all instances. current is the
        // identity sync manager that the identity SDK's Koin definition hands on.
        Logger logger = LoggerFactory.getLogger(IdentityLogHolder.class);
        Intrinsics.checkNotNullExpressionValue(logger, "getLogger(...)");
        LOGGER = logger;
    }

    public IdentityLogHolder(SyncManager syncManager) {
        this.current = syncManager;
    }
}
