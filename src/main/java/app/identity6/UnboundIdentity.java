package app.identity6;

import app.util3.AppUtils;

/**
 * Shared marker returned by getSession when no id token is persisted.
 */
public final class UnboundIdentity extends AppUtils{
    public static final UnboundIdentity INSTANCE = new UnboundIdentity();
}
