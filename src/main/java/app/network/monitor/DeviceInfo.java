/*
 * Immutable value describing a device: manufacturer, model, name, OS version and an ordered list
 * of language priorities, with equality and hashing over all five.
 */
package app.network.monitor;

import java.util.ArrayList;

public final class DeviceInfo {

    public final ArrayList languagePriorities;
    public final String manufacturer;
    public final String model;
    public final String name;
    public final int osVersion;

    /**
     * There are no null checks here, and equals and hashCode call methods on the three strings and
     * the list, so a null in any of them makes those methods throw.
     */
    public DeviceInfo(String manufacturer, String model, String name, int osVersion, ArrayList languagePriorities) {

        this.manufacturer = manufacturer;
        this.model = model;
        this.name = name;
        this.osVersion = osVersion;
        this.languagePriorities = languagePriorities;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceInfo) {
            DeviceInfo deviceInfo = (DeviceInfo) obj;
            // List equality is order-sensitive, so the same languages in a different priority
            // order make two instances unequal.
            if (!this.manufacturer.equals(deviceInfo.manufacturer) || !this.model.equals(deviceInfo.model) || !this.name.equals(deviceInfo.name) || this.osVersion != deviceInfo.osVersion || !this.languagePriorities.equals(deviceInfo.languagePriorities)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the manufacturer's hash XOR 1000003. For each later field, the running value
        // is multiplied by 1000003 and the field's hash is XORed in, and int overflow wraps
        // silently.
        return ((((((((this.manufacturer.hashCode() ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.osVersion) * 1000003) ^ this.languagePriorities.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DeviceInfo{manufacturer=");
        stringBuilder.append(this.manufacturer);
        stringBuilder.append(", model=");
        stringBuilder.append(this.model);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", osVersion=");
        stringBuilder.append(this.osVersion);
        stringBuilder.append(", languagePriority=");
        stringBuilder.append(this.languagePriorities);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

}
