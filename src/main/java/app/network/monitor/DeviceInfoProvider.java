/*
 * Supplies a DeviceInfo on request.
 */
package app.network.monitor;

public interface DeviceInfoProvider {

    DeviceInfo get();
}
