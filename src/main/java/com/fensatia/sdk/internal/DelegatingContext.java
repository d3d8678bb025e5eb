/*
 * A builder that only passes its prototype message to MessageBuilder and adds nothing of its own.
 */
package com.fensatia.sdk.internal;

public final class DelegatingContext extends MessageBuilder implements Buildable {

    public DelegatingContext(Message2 instance) {
        super(instance);
    }
}
