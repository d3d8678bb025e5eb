/*
 * Supplies an SLF4J logger named after this class through LoggerProvider.
 */
package app.format2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoggerHolder implements LoggerProvider {
    public final Logger logger = LoggerFactory.getLogger(LoggerHolder.class);
}
