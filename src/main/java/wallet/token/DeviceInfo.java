/*
 * Value of the device a card token sits on: an icon resource id plus a name and a type string, all
 * in final fields. equals compares all three, with Objects.equals so null strings count as equal,
 * and hashCode hashes the same three, so equal instances hash alike; toString lists them in
 * declaration order.
 */
package wallet.token;

import java.util.Objects;

/** The device a digital card token lives on, as its details screen shows it. */
public final class DeviceInfo {
    /**
     * Android resource id of the icon, compared as a plain int.
     */
    public final int iconRes;
    public final String deviceName;
    public final String deviceType;

    public DeviceInfo(int iconRes, String deviceName, String deviceType) {
        this.iconRes = iconRes;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        return iconRes == other.iconRes && Objects.equals(deviceName, other.deviceName)
                && Objects.equals(deviceType, other.deviceType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, deviceName, deviceType);
    }

    @Override
    public String toString() {
        return "DeviceInfo(iconRes=" + iconRes + ", deviceName=" + deviceName + ", deviceType=" + deviceType + ")";
    }
}
