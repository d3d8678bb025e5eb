package app.enrollment;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Used to configure the appearance of Additional Information under the user profile data.
 * If null, the additional information will not be displayed.
 *
 * @property icon the drawable resource of the additional info icon
 * @property iconTint If null, default to [R.color.tpmwColorOnSurface].
 * @property iconContentDescription contentDescription for the additional info icon
 * @property text the text for the additional info
 */
public final class AdditionalInfoConfig {
    public final int icon;
    public final Integer iconTint;
    public final StringConfig iconContentDescription;
    public final StringConfig text;

    /**
     * This constructor always sets iconTint and iconContentDescription to null. The activity
     * therefore uses tpmwColorOnSurface for the icon and passes null as its description.
     */
    public AdditionalInfoConfig(int icon, StringConfig text) {

        this.icon = icon;
        this.iconTint = null;
        this.iconContentDescription = null;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdditionalInfoConfig)) {
            return false;
        } else {
            AdditionalInfoConfig config = (AdditionalInfoConfig)other;
            if (this.icon != config.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconTint, config.iconTint)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconContentDescription, config.iconContentDescription)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.text, config.text);
            }
        }
    }

    /**
     * Fields fold in declaration order with factor 31, and null counts as 0, matching the fields
     * compared by equals. text is dereferenced, so it must not be null. With icon 1, both nullable
     * fields null and a text hash of h, the result is 29791 + h.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.icon) * 31;
        Integer tint = this.iconTint;
        int descriptionHash = 0;
        int tintHash;
        if (tint == null) {
            tintHash = 0;
        } else {
            tintHash = tint.hashCode();
        }

        result = (result + tintHash) * 31;
        StringConfig description = this.iconContentDescription;
        if (description != null) {
            descriptionHash = description.hashCode();
        }

        return (result + descriptionHash) * 31 + this.text.hashCode();
    }

    public final String toString() {
        int icon = this.icon;
        Integer iconTint = this.iconTint;
        StringConfig iconContentDescription = this.iconContentDescription;
        StringConfig text = this.text;
        return "AdditionalInfoConfig(icon=" + icon + ", iconTint=" + iconTint + ", iconContentDescription=" + iconContentDescription + ", text=" + text + ")";
    }
}
