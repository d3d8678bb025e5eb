/*
 * Configuration of a code input field, holding a hint text and a start icon resource; a maximum
 * length of 20 and non-numeric input are fixed in hashCode and toString rather than stored.
 */
package auth.emailverification;

import TextUtils2.MessageFormatter;

import app.text2.SpecialEffectsHelper;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class InputFieldConfig {
    public final StringConfig hint;
    public final int startIcon;

    public InputFieldConfig(int startIcon, StringConfig hint) {
        this.hint = hint;
        this.startIcon = startIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InputFieldConfig)) {
            return false;
        }
        InputFieldConfig other = (InputFieldConfig) o;
        StringConfig hint = other.hint;
        if (!this.hint.equals(hint)) {
            return false;
        }
        return startIcon == other.startIcon;
    }

    @Override
    public final int hashCode() {
        int hash = hint.hashCode() * 31;
        // Mixes in the constant 20 and Boolean.hashCode(false), which is 1237, as if maxLength and
        // isNumeric were fields, so instances with equal hint and icon still hash equally.
        int combined = SpecialEffectsHelper.combineHash(20, SpecialEffectsHelper.combineHash(this.startIcon, hash, 31), 31);
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendIntThen(new StringBuilder("InputFieldConfig(hint=").append(hint).append(", startIcon="),
                ", maxLength=20, isNumeric=false)", startIcon);
    }
}
