/*
 * Immutable description of one credential input field: hint, icons, length limit, input type, IME
 * action and end icon. The constructor fixes isErrorEnabled to true and copies type into
 * inputType, so the two type fields always hold the same value. equals and hashCode use type but
 * not inputType, and toString reports a constant isNumeric=false.
 */
package ui.input;

import app.input.EndIcon;
import app.text2.SpecialEffectsHelper;
import app.ui.listeners.ImeAction;

import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialInputFieldConfig {
    public final StringConfig hint;
    public final ImeAction imeAction;
    public final EndIcon endIcon;
    public final int maxLength;
    public final int startIcon;
    public final boolean isErrorEnabled;
    public final CredentialInputType type;
    /** The same input type, under the name the credential input view reads. */
    public final CredentialInputType inputType;

    public CredentialInputFieldConfig(final StringConfig hint, final int startIcon, final int maxLength, final CredentialInputType type, final ImeAction imeAction, final EndIcon endIcon) {
        super();
        this.hint = hint;
        this.startIcon = startIcon;
        this.maxLength = maxLength;
        this.type = type;
        // Both fields refer to the same object. inputType is left out of equals, hashCode and
        // toString, and nothing is lost because it always equals type.
        this.inputType = type;
        this.imeAction = imeAction;
        // This value is not a constructor parameter, so every instance has error display enabled
        // and this field always matches in equals.
        this.isErrorEnabled = true;
        this.endIcon = endIcon;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CredentialInputFieldConfig)) {
            return false;
        }
        final CredentialInputFieldConfig credentialInputFieldConfig = (CredentialInputFieldConfig) o;
        // hint and type are dereferenced directly, so they must be non-null. endIcon may be null
        // and goes through Intrinsics.areEqual.
        return hint.equals(credentialInputFieldConfig.hint) && startIcon == credentialInputFieldConfig.startIcon && maxLength == credentialInputFieldConfig.maxLength && type.equals(credentialInputFieldConfig.type) && imeAction == credentialInputFieldConfig.imeAction && isErrorEnabled == credentialInputFieldConfig.isErrorEnabled && Intrinsics.areEqual(endIcon, credentialInputFieldConfig.endIcon);
    }

    @Override
    public final int hashCode() {
        // The literal false fills the slot that toString labels isNumeric, so the hash follows the
        // same field order. A null endIcon adds 0, just as equals accepts null there.
        return SpecialEffectsHelper.hashCombineBoolean(isErrorEnabled, (imeAction.hashCode() + (type.hashCode() + SpecialEffectsHelper.hashCombineBoolean(false, SpecialEffectsHelper.hashCombine(maxLength, SpecialEffectsHelper.hashCombine(startIcon, hint.hashCode() * 31, 31), 31), 31)) * 31) * 31, 31) + (endIcon == null ? 0 : endIcon.hashCode());
    }

    @Override
    public final String toString() {
        return "CredentialInputFieldConfig(hint=" + this.hint + ", startIcon=" + this.startIcon + ", maxLength=" + this.maxLength + ", isNumeric=false, type=" + this.type + ", imeAction=" + this.imeAction + ", isErrorEnabled=" + this.isErrorEnabled + ", endIcon=" + this.endIcon + ")";
    }
}
