/*
 * Holds metadata for one library and its licenses, with value equality over every field and a
 * natural order by library name. The constructor gives most fields defaults, and callers then
 * assign the public fields directly or through setLicenses. getLicense reads back the first entry
 * of that set.
 */
package app.license;

import kotlin.collections.SetsKt;

import app.text.StringBuilders;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryInfo implements Comparable {

    /**
     * Set once at construction and the only field that cannot be reassigned.
     */
    public final String definedName;

    public boolean isInternal;

    public boolean isPlugin;

    public String libraryName;

    public String author;

    public String authorWebsite;

    public String libraryDescription;

    public String libraryVersion;

    public String libraryArtifactId;

    public String libraryWebsite;

    /**
     * Null until assigned. getLicense and hashCode both treat null as no licenses.
     */
    public Set<LicenseInfo> licenses;

    public boolean isOpenSource;

    public String repositoryLink;

    public String classPath;

    /**
     * Only definedName and libraryName come from the arguments. The other fields get defaults:
     * false flags, empty strings, null licenses and isOpenSource true.
     */
    public LibraryInfo(String definedName, String libraryName) {
        this.definedName = definedName;
        this.isInternal = false;
        this.isPlugin = false;
        this.libraryName = libraryName;
        this.author = "";
        this.authorWebsite = "";
        this.libraryDescription = "";
        this.libraryVersion = "";
        this.libraryArtifactId = "";
        this.libraryWebsite = "";
        this.licenses = null;
        this.isOpenSource = true;
        this.repositoryLink = "";
        this.classPath = "";
    }

    /**
     * Returns null when no set was assigned. Otherwise it returns the set's first element in
     * iteration order, which throws if the set is empty.
     */
    public final LicenseInfo getLicense() {
        Set<LicenseInfo> set = this.licenses;
        if (set == null) {
            return null;
        }
        return CollectionsKt.first(set);
    }

    /**
     * Replaces any existing set with a one-element set holding licenseInfo, so earlier licenses
     * are dropped.
     */
    public final void setLicenses(LicenseInfo licenseInfo) {
        Set<LicenseInfo> singletonSet;
        singletonSet = SetsKt.setOf(licenseInfo);
        this.licenses = singletonSet;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise all fourteen fields must match, and
        // Intrinsics.areEqual treats two nulls as equal.
        if (this != other) {
            if (!(other instanceof LibraryInfo)) {
                return false;
            }
            LibraryInfo libraryInfo = (LibraryInfo) other;
            if (!Intrinsics.areEqual(this.definedName, libraryInfo.definedName) || this.isInternal != libraryInfo.isInternal || this.isPlugin != libraryInfo.isPlugin || !Intrinsics.areEqual(this.libraryName, libraryInfo.libraryName) || !Intrinsics.areEqual(this.author, libraryInfo.author) || !Intrinsics.areEqual(this.authorWebsite, libraryInfo.authorWebsite) || !Intrinsics.areEqual(this.libraryDescription, libraryInfo.libraryDescription) || !Intrinsics.areEqual(this.libraryVersion, libraryInfo.libraryVersion) || !Intrinsics.areEqual(this.libraryArtifactId, libraryInfo.libraryArtifactId) || !Intrinsics.areEqual(this.libraryWebsite, libraryInfo.libraryWebsite) || !Intrinsics.areEqual(this.licenses, libraryInfo.licenses) || this.isOpenSource != libraryInfo.isOpenSource || !Intrinsics.areEqual(this.repositoryLink, libraryInfo.repositoryLink) || !Intrinsics.areEqual(this.classPath, libraryInfo.classPath)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps.
        // Booleans add 1 or 0, so a definedName hash h with isInternal true gives (h*31 + 1)*31
        // before isPlugin is added.
        int hashCode = this.definedName.hashCode() * 31;
        int i = (hashCode + (this.isInternal ? 1 : 0)) * 31;
        int combined = StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash(StringBuilders.mixHash((i + (this.isPlugin ? 1 : 0)) * 31, 31, this.libraryName), 31, this.author), 31, this.authorWebsite), 31, this.libraryDescription), 31, this.libraryVersion), 31, this.libraryArtifactId), 31, this.libraryWebsite);
        Set<LicenseInfo> set = this.licenses;
        // A null licenses set contributes 0 instead of failing.
        int i2 = (combined + (set == null ? 0 : set.hashCode())) * 31;
        int combined2 = StringBuilders.mixHash((i2 + (this.isOpenSource ? 1 : 0)) * 31, 31, this.repositoryLink);
        // definedName and classPath are hashed directly, so both must be non-null here even though
        // equals tolerates null.
        return this.classPath.hashCode() + combined2;
    }

    @Override
    public String toString() {
        String str = this.definedName;
        boolean z = this.isInternal;
        boolean z2 = this.isPlugin;
        String str2 = this.libraryName;
        String str3 = this.author;
        String str4 = this.authorWebsite;
        String str5 = this.libraryDescription;
        String str6 = this.libraryVersion;
        String str7 = this.libraryArtifactId;
        String str8 = this.libraryWebsite;
        Set<LicenseInfo> set = this.licenses;
        boolean z3 = this.isOpenSource;
        String str9 = this.repositoryLink;
        String str10 = this.classPath;
        return "Library(definedName=" + str + ", isInternal=" + z + ", isPlugin=" + z2 + ", libraryName=" + str2 + ", author=" + str3 + ", authorWebsite=" + str4 + ", libraryDescription=" + str5 + ", libraryVersion=" + str6 + ", libraryArtifactId=" + str7 + ", libraryWebsite=" + str8 + ", licenses=" + set + ", isOpenSource=" + z3 + ", repositoryLink=" + str9 + ", classPath=" + str10 + ")";
    }

    /**
     * Maps an empty string to null and returns any other string unchanged, so "" gives null and
     * "x" gives "x". A null argument throws on length().
     */
    public static final String emptyToNull(String str) {
        String str2 = str;
        if (str.length() == 0) {
            str2 = null;
        }
        return str2;
    }

    @Override
    public int compareTo(Object other) {
        LibraryInfo libraryInfo = (LibraryInfo) other;
        Intrinsics.checkNotNullParameter(libraryInfo, "other");
        String str = this.libraryName;
        String str2 = libraryInfo.libraryName;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        // Orders by libraryName alone, ignoring case, so "okhttp" sorts before "Retrofit". A
        // result of 0 can come from objects that equals reports as unequal.
        return str.compareToIgnoreCase(str2);
    }
}
