/*
 * Immutable settings for a reset-password success screen: an optional close icon resource, a logo,
 * title and description strings, and a ContinueButton. Equality covers all five fields.
 */
package app.authentication;

import com.albedor.tpmw.ui.components.util.StringConfig;

import app.text2.SpecialEffectsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RendaTixResetPasswordSuccessConfig {

    public final Integer closeIcon;
    public final int logo;
    public final StringConfig title;
    public final StringConfig description;
    public final ContinueButton continueButton;

    public RendaTixResetPasswordSuccessConfig(Integer closeIcon, int logo, StringConfig title, StringConfig description, ContinueButton continueButton) {
        this.closeIcon = closeIcon;
        this.logo = logo;
        this.title = title;
        this.description = description;
        this.continueButton = continueButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RendaTixResetPasswordSuccessConfig)) return false;

        RendaTixResetPasswordSuccessConfig that = (RendaTixResetPasswordSuccessConfig) o;

        // areEqual lets a null closeIcon, title or description equal another null. logo is a
        // primitive int and is compared with !=.
        if (!Intrinsics.areEqual(this.closeIcon, that.closeIcon)) return false;
        if (this.logo != that.logo) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;
        if (!Intrinsics.areEqual(this.continueButton, that.continueButton)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.closeIcon;
        // A null closeIcon contributes 0. Otherwise its hash is multiplied by 31 before being
        // combined with logo through addHash.
        int logoHash = SpecialEffectsHelper.addHash(this.logo, num == null ? 0 : num.hashCode() * 31, 31);
        StringConfig stringConfig = this.title;
        int hashCode = (logoHash + (stringConfig == null ? 0 : stringConfig.hashCode())) * 31;
        StringConfig stringConfig2 = this.description;
        // title and description count as 0 when null, but continueButton is dereferenced, so
        // hashing needs a non-null continueButton.
        return this.continueButton.hashCode() + ((hashCode + (stringConfig2 != null ? stringConfig2.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        return "RendaTixResetPasswordSuccessConfig(closeIcon=" + this.closeIcon + ", logo=" + this.logo + ", title=" + this.title + ", description=" + this.description + ", continueButton=" + this.continueButton + ')';
    }
}
