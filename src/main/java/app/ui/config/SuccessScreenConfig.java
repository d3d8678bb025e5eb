/*
 * Value object for the success screen: an int image, a title, a description and a primary button.
 * It is printed together with a shared animation constant, a null secondary button and a shared
 * automatic dismissal constant. Equality and hashing depend only on the four stored fields,
 * because every other term is the same for all instances.
 */
package app.ui.config;

import com.albedor.tpmw.ui.components.util.StringConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessScreenConfig {
    public final int image;
    public final StringConfig title;
    public final StringConfig description;
    public final PrimaryButtonConfig primaryButtonConfig;

    public SuccessScreenConfig(int image, StringConfig title, StringConfig description, PrimaryButtonConfig primaryButtonConfig) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.primaryButtonConfig = primaryButtonConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SuccessScreenConfig)) return false;
        final SuccessScreenConfig other = (SuccessScreenConfig) obj;
        // title, description and primaryButtonConfig must be non-null, since equals and hashCode
        // are called on them directly.
        if (this.image != other.image) return false;
        if (!WalletInfoListener.animation.equals(WalletInfoListener.animation)) return false;
        if (!this.title.equals(other.title)) return false;
        if (!this.description.equals(other.description)) return false;
        if (!this.primaryButtonConfig.equals(other.primaryButtonConfig)) return false;
        // The secondary button config is always null.
        if (!Intrinsics.areEqual((Object) null, null))
            return false;
        if (!GooglePayCard.automaticDismissal.equals(GooglePayCard.automaticDismissal)) return false;
        return true;
    }

    public final int hashCode() {
        // Fixed hash codes of the animation and automatic dismissal constants.
        int h = image * 31 - 1924560779;
        h = h * 31 + title.hashCode();
        h = h * 31 + description.hashCode();
        h = h * 31 + primaryButtonConfig.hashCode();
        // 961 is 31 squared, which folds two steps into one: the null secondary button adds 0, and
        // the dismissal constant adds the fixed term.
        h = h * 961 + 719399948;
        return h;
    }

    public final String toString() {
        return "SuccessScreenConfig(image=" + image + ", animation=" + WalletInfoListener.animation + ", title=" + title + ", description=" + description + ", primaryButtonConfig=" + primaryButtonConfig + ", secondaryButtonConfig=null, automaticDismissal=" + GooglePayCard.automaticDismissal + ")";
    }
}
