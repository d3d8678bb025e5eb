/*
 * Immutable text and image settings for the JalbeRex screen, compared, hashed and printed by
 * value. The logo is not a constructor parameter. Every instance gets the same drawable, so two
 * configs can differ only in their four texts.
 */
package jalberex;

import TextUtils2.MessageFormatter;

import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.authentication.app.R;
import com.albedor.tpmw.ui.components.util.StringConfig;

public final class JalbeRexActivityConfig {

    public final StringConfig title;
    public final StringConfig description;
    public final int logo;
    public final StringConfig primaryButtonTitle;
    public final StringConfig secondaryButtonTitle;

    public JalbeRexActivityConfig(StringConfig title, StringConfig description, StringConfig primaryButtonTitle, StringConfig secondaryButtonTitle) {
        int tpmw_img_logo = R.drawable.tpmw_img_logo;
        this.title = title;
        this.description = description;
        this.logo = tpmw_img_logo;
        this.primaryButtonTitle = primaryButtonTitle;
        this.secondaryButtonTitle = secondaryButtonTitle;
    }

    /** The names the screen reads the texts and logo by. */
    public final StringConfig getMessage() {
        return description;
    }

    public final int getImage() {
        return logo;
    }

    public final StringConfig getAction() {
        return primaryButtonTitle;
    }

    public final StringConfig getSecondaryAction() {
        return secondaryButtonTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj) {
            return true;
        } if (!(obj instanceof JalbeRexActivityConfig)) {
            return false;
        }
        JalbeRexActivityConfig other = (JalbeRexActivityConfig) obj;
        // Fields are checked in declaration order and the first difference stops the check. The
        // logo test wraps the two button checks, so unequal logos skip them and reach the final
        // return false.
        if (!this.title.equals(other.title)) {
            return false;
        }  if (!this.description.equals(other.description)) {
            return false;
        }  if (this.logo==other.logo) {
        if (!this.primaryButtonTitle.equals(other.primaryButtonTitle)) {
            return false;
        } if (!this.secondaryButtonTitle.equals(other.secondaryButtonTitle)) {
            return false;
        } return true;
    }
    return false;
}

    @Override 
    public final int hashCode() {
        // Folds the fields into the hash in the same order that equals compares them, with the
        // helpers mixing in the middle fields. Equal configs therefore hash alike as long as those
        // helpers depend only on their arguments.
        int hash = MessageFormatter.mixHash(this.title.hashCode() * 31, 31, this.description);
        int hash2 = MessageFormatter.mixHash(SpecialEffectsHelper.hashCombine(this.logo, hash, 31), 31, this.primaryButtonTitle);
        // The fixed offset is applied to every hash alike, so it does not change which configs
        // collide.
        return (this.secondaryButtonTitle.hashCode() + hash2) * 31 - 987645370;
    }

    @Override 
    public final String toString() {
        // Appends a fixed applicationId that is not a field; it is the same package that
        // JalbeRexAction opens in the Play Store.
        return "JalbeRexActivityConfig(title=" + this.title + ", description=" + this.description + ", logo=" + this.logo + ", primaryButtonTitle=" + this.primaryButtonTitle + ", secondaryButtonTitle=" + this.secondaryButtonTitle + ", applicationId=com.example.cardapp)";
    }
}
