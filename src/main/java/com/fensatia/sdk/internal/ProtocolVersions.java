/*
 * Holds the shared protocol versions. defaultVersion and fallbackVersion are both built from
 * "1.15" when the class loads.
 */
package com.fensatia.sdk.internal;

public final class ProtocolVersions extends BaseProtocol {
    public static final Version defaultVersion;
    
    public static final Version fallbackVersion;
    
    static {
        new Version("1.0");
        
        defaultVersion = new Version("1.15");
        
        fallbackVersion = new Version("1.15");
    }

    public ProtocolVersions() {
        super(0);
    }
}
