/*
 * Carries a session that a card cell fetches from its Koin scope.
 */
package app.support;

import app.callbacks6.Session;

public final class BlockingGatewayHolder
{
    public final Session gateway;
    public BlockingGatewayHolder(Session session)
    {
        this.gateway = session;
    }
}
