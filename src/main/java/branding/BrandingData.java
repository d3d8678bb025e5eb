/*
 * Value object for one app's branding: a package name plus two int values, launcherIcon and
 * brandName. Equality compares all three fields, and hashCode mixes them in the same order, so
 * equal instances hash alike.
 */
package branding;

import TextUtils2.MessageFormatter;

import app.text2.SpecialEffectsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class BrandingData {
    public final String packageName;
    public final int launcherIcon;
    public final int brandName;

    public BrandingData(String packageName, int launcherIcon, int brandName) {
        this.packageName = packageName;
        this.launcherIcon = launcherIcon;
        this.brandName = brandName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrandingData)) return false;

        BrandingData BrandingData = (BrandingData) o;

        if (!Intrinsics.areEqual(this.packageName, BrandingData.packageName)) {
            return false;
        }
        if (this.launcherIcon != BrandingData.launcherIcon) {
            return false;
        }

        if (this.brandName != BrandingData.brandName) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.packageName.hashCode() * 31;

        // The middle field is folded in through SpecialEffectsHelper.hashCombine; brandName is
        // then added unscaled as the last term.
        i = SpecialEffectsHelper.hashCombine(this.launcherIcon, i, 31);

        i = Integer.hashCode(this.brandName) + i;
        return i;
    }

    @Override
    public final String toString() {
        // The output is labelled SxbBrandingData rather than with the class name, which matters
        // when searching logs.
        StringBuilder localStringBuilder = new StringBuilder("SxbBrandingData(packageName=");
        localStringBuilder.append(this.packageName);
        localStringBuilder.append(", launcherIcon=");
        localStringBuilder.append(this.launcherIcon);
        localStringBuilder.append(", brandName=");
        return MessageFormatter.finishWithInt(localStringBuilder, ")", this.brandName);
    }

    /**
     * Only packageName and launcherIcon have getters; brandName is read through the public field.
     */
    public final String getPackageName() {
        return this.packageName;
    }

    public final int getLauncherIcon() {
        return this.launcherIcon;
    }
}
