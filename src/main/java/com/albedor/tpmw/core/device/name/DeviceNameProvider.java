package com.albedor.tpmw.core.device.name;

/**
 * Provider of the device's name, as DeviceComponent hands it out (nameProvider).
 */
public interface DeviceNameProvider {
}
