/*
 * A value type for the user details sent with provisioning data. name is required and four other
 * values come from the constructor. address2 and administrativeArea are fixed at null because they
 * are final and initialised to null. equals, hashCode and toString still include those two fields,
 * so they print as null and never tell two instances apart.
 */
package tpc.provisioning.model;

import kotlin.jvm.internal.Intrinsics;

public final class TpcProvisioningUserDetails {
    public final String locality;
    public final String countryCode;
    public final String name;
    public final String address1;
    /**
     * Always null: final with an initialiser and not set by the constructor.
     */
    public final String address2 = null;
    public final String postalCode;
    public final String phoneNumber;
    public final String administrativeArea = null;

    /**
     * Arguments come in a different order from the field declarations: locality and countryCode
     * follow address1 here.
     */
    public TpcProvisioningUserDetails(String name, String address1, String locality, String countryCode, String postalCode, String phoneNumber) {
        // Only name is null-checked; the other five values may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.address1 = address1;
        this.locality = locality;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.phoneNumber = phoneNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TpcProvisioningUserDetails)) {
            return false;
        }
        TpcProvisioningUserDetails tpcProvisioningUserDetails = (TpcProvisioningUserDetails) obj;
        // address2 and administrativeArea are compared too, but since they are null on every
        // instance they always match.
        return Intrinsics.areEqual(this.name, tpcProvisioningUserDetails.name) && Intrinsics.areEqual(this.address1, tpcProvisioningUserDetails.address1) && Intrinsics.areEqual(this.address2, tpcProvisioningUserDetails.address2) && Intrinsics.areEqual(this.administrativeArea, tpcProvisioningUserDetails.administrativeArea) && Intrinsics.areEqual(this.locality, tpcProvisioningUserDetails.locality) && Intrinsics.areEqual(this.countryCode, tpcProvisioningUserDetails.countryCode) && Intrinsics.areEqual(this.postalCode, tpcProvisioningUserDetails.postalCode) && Intrinsics.areEqual(this.phoneNumber, tpcProvisioningUserDetails.phoneNumber);
    }

    public final int hashCode() {
        // name needs no null check here because the constructor rejects null.
        int hashCode = this.name.hashCode() * 31;
        String address1 = this.address1;
        int i = 0;
        int hashCode2 = (hashCode + (address1 == null ? 0 : address1.hashCode())) * 31;
        String address2 = this.address2;
        // address2 and administrativeArea each add 0 yet still pass through the multiply by 31. A
        // phoneNumber change alone moves the result by exactly the difference of its hash codes,
        // since phoneNumber is added last without a multiply.
        int hashCode3 = (hashCode2 + (address2 == null ? 0 : address2.hashCode())) * 31;
        String administrativeArea = this.administrativeArea;
        int hashCode4 = (hashCode3 + (administrativeArea == null ? 0 : administrativeArea.hashCode())) * 31;
        String locality = this.locality;
        int hashCode5 = (hashCode4 + (locality == null ? 0 : locality.hashCode())) * 31;
        String countryCode = this.countryCode;
        int hashCode6 = (hashCode5 + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String postalCode = this.postalCode;
        int hashCode7 = (hashCode6 + (postalCode == null ? 0 : postalCode.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            i = phoneNumber.hashCode();
        }
        return hashCode7 + i;
    }

    public final String toString() {
        String name = this.name;
        String address1 = this.address1;
        String address2 = this.address2;
        String administrativeArea = this.administrativeArea;
        String locality = this.locality;
        String countryCode = this.countryCode;
        String postalCode = this.postalCode;
        return "TpcProvisioningUserDetails(name=" + name + ", address1=" + address1 + ", address2=" + address2 + ", administrativeArea=" + administrativeArea + ", locality=" + locality + ", countryCode=" + countryCode + ", postalCode=" + postalCode + ", phoneNumber=" + this.phoneNumber + ")";
    }
}
