/*
 * Holds the resolver and store of the device-name component. It also owns the static logger that
 * DeviceNameResolver uses to report failed lookups.
 */
package com.albedor.tpmw.core.device.name;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeviceNameService implements DeviceNameComponent {
    public static final Logger logger = LoggerFactory.getLogger(DeviceNameService.class);
    public final DeviceNameResolver resolver;
    public final DeviceNameStore store;

    public DeviceNameService(
            DeviceNameResolver resolver,
            DeviceNameStore store
    ) {
        this.resolver = resolver;
        this.store = store;
    }
}
