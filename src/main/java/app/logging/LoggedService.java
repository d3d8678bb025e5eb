/*
 * Extends IdentityPresenter with an SLF4J logger bound to this class and keeps the supplied
 * StringTransformer as upstream; it adds no methods.
 */
package app.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import app.identity.ui.IdentityPresenter;
import app.network.monitor.StringTransformer;

public final class LoggedService extends IdentityPresenter {
    public final Logger logger = LoggerFactory.getLogger(LoggedService.class);
    public final StringTransformer upstream;

    public LoggedService(StringTransformer upstream) {
        this.upstream = upstream;
    }
}
