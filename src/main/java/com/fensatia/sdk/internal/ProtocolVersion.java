/*
 * Publishes one shared Version built from "1.1"; construction passes 0 upward.
 */
package com.fensatia.sdk.internal;

public final class ProtocolVersion extends BaseProtocol {
    public static final Version version = new Version("1.1");

    public ProtocolVersion() {
        super(0);
    }
}
