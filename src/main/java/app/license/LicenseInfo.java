/*
 * Value object for one license: an identifier plus a name, a website and short and long
 * descriptions, all supplied through the constructor. equals, hashCode and toString cover those
 * five fields in the same order, so two instances built from the same strings match inside the Set
 * that LibraryInfo keeps.
 */
package app.license;

import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfo {

    /**
     * Set once at construction. The other four fields can be reassigned afterwards.
     */
    public final String definedName;

    public String licenseName;

    public String licenseWebsite;

    public String licenseShortDescription;

    public String licenseDescription;

    public LicenseInfo(String definedName, String licenseName, String licenseWebsite, String licenseShortDescription, String licenseDescription) {
        this.definedName = definedName;
        this.licenseName = licenseName;
        this.licenseWebsite = licenseWebsite;
        this.licenseShortDescription = licenseShortDescription;
        this.licenseDescription = licenseDescription;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LicenseInfo)) {
                return false;
            }
            LicenseInfo licenseInfo = (LicenseInfo) other;
            // Identical references return true at once. Otherwise all five fields must match, with
            // nulls comparing equal to nulls.
            if (!Intrinsics.areEqual(this.definedName, licenseInfo.definedName) || !Intrinsics.areEqual(this.licenseName, licenseInfo.licenseName) || !Intrinsics.areEqual(this.licenseWebsite, licenseInfo.licenseWebsite) || !Intrinsics.areEqual(this.licenseShortDescription, licenseInfo.licenseShortDescription) || !Intrinsics.areEqual(this.licenseDescription, licenseInfo.licenseDescription)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them. definedName and licenseDescription
        // are hashed directly, so those two must be non-null.
        return StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(this.definedName.hashCode() * 31, 31, this.licenseName), 31, this.licenseWebsite), 31, this.licenseShortDescription) + this.licenseDescription.hashCode();
    }

    @Override
    public String toString() {
        String str = this.definedName;
        String str2 = this.licenseName;
        String str3 = this.licenseWebsite;
        String str4 = this.licenseShortDescription;
        String str5 = this.licenseDescription;
        return "License(definedName=" + str + ", licenseName=" + str2 + ", licenseWebsite=" + str3 + ", licenseShortDescription=" + str4 + ", licenseDescription=" + str5 + ")";
    }
}
