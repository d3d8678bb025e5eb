/*
 * Implements Placeholder with no state or behaviour; both constructors do nothing, and the int
 * argument is ignored.
 */
package com.fensatia.sdk.internal;

public final class NullCodec implements Placeholder {

    public NullCodec() {}

    public NullCodec(int i) {}

}
