/*
 * An immutable value that holds the settings for an authentication screen: two images, the initial
 * and recurrent login settings, the top icon buttons, three callbacks and four text settings. The
 * constructor first null-checks the four required parts. It then clears some optional arguments
 * according to a bit mask and stores all twelve fields. equals, hashCode and toString each walk
 * the same twelve fields in declaration order, so a new field has to be added in all four places.
 */
package app.login.flow;

import app.di9.BinaryFunction;
import app.di9.UnaryFunction;
import com.albedor.tpmw.ui.components.util.StringConfig;
import helpers.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationActivityConfig {
    public final Integer logoImage;
    public final Integer backgroundImage;
    public final InitialLoginUiConfig initialLogin;
    public final RecurrentLoginConfig recurrentLogin;
    public final TopIconButtonsConfig topIconButtonsConfig;
    /**
     * The callbacks are compared with their own equals, so equality of two configs depends on how
     * UnaryFunction and BinaryFunction define it.
     */
    public final UnaryFunction defaultLoginFragment;
    public final UnaryFunction askForReplacementIntent;
    public final StringConfig title;
    public final StringConfig description;
    public final StringConfig errorTitle;
    public final StringConfig errorDescription;
    public final BinaryFunction identityBindingErrorAction;

    /**
     * The trailing int is a bit mask and is never stored. Pass 0 to keep every argument exactly as
     * given.
     */
    public AuthenticationActivityConfig(Integer logoImage, Integer backgroundImage, InitialLoginUiConfig initialLogin, RecurrentLoginConfig recurrentLogin, TopIconButtonsConfig topIconButtonsConfig, UnaryFunction defaultLoginFragment, UnaryFunction askForReplacementIntent, StringConfig title, StringConfig description, StringConfig errorTitle, StringConfig errorDescription, BinaryFunction identityBindingErrorAction, int i) {
        // The required parts are checked before anything is stored, so a missing one fails at
        // construction. It does not surface later in hashCode, which reads initialLogin and
        // recurrentLogin directly.
        Intrinsics.checkNotNullParameter(initialLogin, "initialLogin");
        Intrinsics.checkNotNullParameter(recurrentLogin, "recurrentLogin");
        Intrinsics.checkNotNullParameter(errorTitle, "errorTitle");
        Intrinsics.checkNotNullParameter(errorDescription, "errorDescription");
        // Each set bit in i makes the matching optional parameter fall back to null.
        if ((i & 1) != 0) {
            logoImage = null;
        }
        if ((i & 2) != 0) {
            backgroundImage = null;
        }
        // Each tested bit is 1 shifted left by the parameter's position: logoImage at 0 gives 1,
        // backgroundImage at 1 gives 2, title at 7 gives 128 and description at 8 gives 256. For
        // example, i = 385 (256 + 128 + 1) clears logoImage, title and description, while a bit
        // such as 4 changes nothing.
        if ((i & 128) != 0) {
            title = null;
        }
        if ((i & 256) != 0) {
            description = null;
        }
        // The fields are assigned after the mask steps, so they hold the cleared values. Every
        // parameter that was not null-checked may be stored as null.
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.initialLogin = initialLogin;
        this.recurrentLogin = recurrentLogin;
        this.topIconButtonsConfig = topIconButtonsConfig;
        this.defaultLoginFragment = defaultLoginFragment;
        this.askForReplacementIntent = askForReplacementIntent;
        this.title = title;
        this.description = description;
        this.errorTitle = errorTitle;
        this.errorDescription = errorDescription;
        this.identityBindingErrorAction = identityBindingErrorAction;
    }

    /**
     * Compares the fields with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals on this object's field. The first mismatch ends the chain.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationActivityConfig)) {
            return false;
        }
        AuthenticationActivityConfig authenticationActivityConfig = (AuthenticationActivityConfig) other;
        return Intrinsics.areEqual(this.logoImage, authenticationActivityConfig.logoImage) && Intrinsics.areEqual(this.backgroundImage, authenticationActivityConfig.backgroundImage) && Intrinsics.areEqual(this.initialLogin, authenticationActivityConfig.initialLogin) && Intrinsics.areEqual(this.recurrentLogin, authenticationActivityConfig.recurrentLogin) && Intrinsics.areEqual(this.topIconButtonsConfig, authenticationActivityConfig.topIconButtonsConfig) && Intrinsics.areEqual(this.defaultLoginFragment, authenticationActivityConfig.defaultLoginFragment) && Intrinsics.areEqual(this.askForReplacementIntent, authenticationActivityConfig.askForReplacementIntent) && Intrinsics.areEqual(this.title, authenticationActivityConfig.title) && Intrinsics.areEqual(this.description, authenticationActivityConfig.description) && Intrinsics.areEqual(this.errorTitle, authenticationActivityConfig.errorTitle) && Intrinsics.areEqual(this.errorDescription, authenticationActivityConfig.errorDescription) && Intrinsics.areEqual(this.identityBindingErrorAction, authenticationActivityConfig.identityBindingErrorAction);
    }

    public final int hashCode() {
        Integer logo = this.logoImage;
        int hashCode = (logo == null ? 0 : logo.hashCode()) * 31;
        Integer background = this.backgroundImage;
        // topIconButtonsConfig and defaultLoginFragment may be null, as the constructor accepts
        // null for them, and then count as 0. Each
        // step multiplies the running value by 31 and then adds the next field's hash. With both
        // images null, the seed is 0.
        int hashCode2 = ((this.defaultLoginFragment == null ? 0 : this.defaultLoginFragment.hashCode()) + (((this.topIconButtonsConfig == null ? 0 : this.topIconButtonsConfig.hashCode()) + ((this.recurrentLogin.hashCode() + ((this.initialLogin.hashCode() + ((hashCode + (background == null ? 0 : background.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31;
        // From here the same multiply-and-add step continues one nullable field at a time, with
        // null counting as 0.
        UnaryFunction askForReplacementIntent = this.askForReplacementIntent;
        int hashCode3 = (hashCode2 + (askForReplacementIntent == null ? 0 : askForReplacementIntent.hashCode())) * 31;
        StringConfig title = this.title;
        int hashCode4 = (hashCode3 + (title == null ? 0 : title.hashCode())) * 31;
        StringConfig description = this.description;
        // errorTitle and then errorDescription are folded in by passing the running value, 31 and
        // the field to MessageFormatter.combineHash.
        int combineHash = MessageFormatter.combineHash(MessageFormatter.combineHash((hashCode4 + (description == null ? 0 : description.hashCode())) * 31, 31, this.errorTitle), 31, this.errorDescription);
        BinaryFunction identityBindingErrorAction = this.identityBindingErrorAction;
        // The last field's hash is added without a further multiply by 31.
        return combineHash + (identityBindingErrorAction != null ? identityBindingErrorAction.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order, and null fields appear as null.
     */
    public final String toString() {
        return "AuthenticationActivityConfig(logoImage=" + this.logoImage + ", backgroundImage=" + this.backgroundImage + ", initialLogin=" + this.initialLogin + ", recurrentLogin=" + this.recurrentLogin + ", topIconButtonsConfig=" + this.topIconButtonsConfig + ", defaultLoginFragment=" + this.defaultLoginFragment + ", askForReplacementIntent=" + this.askForReplacementIntent + ", title=" + this.title + ", description=" + this.description + ", errorTitle=" + this.errorTitle + ", errorDescription=" + this.errorDescription + ", identityBindingErrorAction=" + this.identityBindingErrorAction + ")";
    }
}
