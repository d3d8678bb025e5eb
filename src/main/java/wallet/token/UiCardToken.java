/*
 * Value of a digital card token for its details screen: wallet name, a status label resource id,
 * the CardStatus, the DeviceInfo and the provisioning date as a string, all final. hashCode hashes
 * the same five fields that equals compares, so equal tokens hash alike, and toString lists them
 * in declaration order.
 */
package wallet.token;

import java.util.Objects;

import uimodel.CardStatus;

/** A digital card token as its details screen shows it. */
public final class UiCardToken {
    public final String walletName;
    public final int statusLabelRes;
    public final CardStatus status;
    public final DeviceInfo deviceInfo;
    public final String provisioningDate;

    public UiCardToken(String walletName, int statusLabelRes, CardStatus status, DeviceInfo deviceInfo,
            String provisioningDate) {
        this.walletName = walletName;
        this.statusLabelRes = statusLabelRes;
        this.status = status;
        this.deviceInfo = deviceInfo;
        this.provisioningDate = provisioningDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiCardToken)) {
            return false;
        }
        UiCardToken other = (UiCardToken) o;
        // status is compared with ==, by reference, while the nullable strings and the device go
        // through Objects.equals, so the device is compared by DeviceInfo.equals and two nulls
        // count as equal.
        return statusLabelRes == other.statusLabelRes && Objects.equals(walletName, other.walletName)
                && status == other.status && Objects.equals(deviceInfo, other.deviceInfo)
                && Objects.equals(provisioningDate, other.provisioningDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletName, statusLabelRes, status, deviceInfo, provisioningDate);
    }

    @Override
    public String toString() {
        return "UiCardToken(walletName=" + walletName + ", statusLabelRes=" + statusLabelRes + ", status=" + status
                + ", deviceInfo=" + deviceInfo + ", provisioningDate=" + provisioningDate + ")";
    }
}
