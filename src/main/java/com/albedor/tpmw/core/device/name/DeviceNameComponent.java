package com.albedor.tpmw.core.device.name;

/**
 * Device Name Component
 */
public interface DeviceNameComponent {

}
