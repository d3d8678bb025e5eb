package com.albedor.tpmw.core.device.name;

/**
 * Device Name Component API
 */
interface DeviceNameApi {}
