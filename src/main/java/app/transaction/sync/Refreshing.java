package app.transaction.sync;

import app.core3.AppHelpers;

/**
 * Stateless singleton; equals is not overridden, so compare against INSTANCE by identity.
 */
public final class Refreshing extends AppHelpers {
    public static final Refreshing INSTANCE = new Refreshing();
}
