/*
 * Wraps a session; calling release resets it, and nothing else is kept.
 */
package app.support;

import app.callbacks6.Session;

public final class BlockingGatewayCleaner
{
    public final Session gateway;

    public BlockingGatewayCleaner(final Session gateway)
    {
        this.gateway = gateway;
    }

    public final void release()
    {
        gateway.reset();
    }
}
