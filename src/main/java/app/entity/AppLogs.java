/*
 * Holds one shared SLF4J logger, named after AppLogs and created when the class initializes.
 */
package app.entity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AppLogs {

    public static final Logger LOG;

    static {
        LOG = LoggerFactory.getLogger(AppLogs.class);
    }
}
