/*
 * Abstract Message2 and CallbackHandler base that holds one final FieldSet buffer.
 */
package com.fensatia.sdk.internal;

public abstract class AbstractConnector extends Message2 implements CallbackHandler {
    public final FieldSet buffer = new FieldSet();
}
