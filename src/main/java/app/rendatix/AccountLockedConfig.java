/*
 * Immutable description of the account-locked screen: an icon resource, a title, a description and
 * two actions, with field-by-field equality, hashing and a readable text form.
 */
package app.rendatix;

import TextUtils2.MessageFormatter;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class AccountLockedConfig {
    public final StringConfig description;
    public final int icon;
    public final DialogAction primaryAction;
    public final DialogAction secondaryAction;
    public final StringConfig title;

    public AccountLockedConfig(int icon, StringConfig title, StringConfig description, DialogAction primaryAction, DialogAction secondaryAction) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountLockedConfig)) {
            return false;
        }
        AccountLockedConfig accountLockedConfig = (AccountLockedConfig) other;
        // Every field must match: the icon is compared as an int and the rest through their own
        // equals.
        return this.icon == accountLockedConfig.icon && this.title.equals(accountLockedConfig.title) && this.description.equals(accountLockedConfig.description) && this.primaryAction.equals(accountLockedConfig.primaryAction) && this.secondaryAction.equals(accountLockedConfig.secondaryAction);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, then adds the hash of
     * the constant true; configs that are equal under equals therefore get equal hashes.
     */
    public final int hashCode() {
        // The close icon is always shown, so its flag is hashed as the constant true
        return Boolean.hashCode(true) + ((this.secondaryAction.hashCode() + ((this.primaryAction.hashCode() + MessageFormatter.b(MessageFormatter.b(Integer.hashCode(this.icon) * 31, 31, this.title), 31, this.description)) * 31)) * 31);
    }

    public final String toString() {
        // The text names the type RendaTixAccountLockedActivityConfig and always ends with
        // shouldShowCloseIcon=true, which is not a field of this class.
        return "RendaTixAccountLockedActivityConfig(icon=" + this.icon + ", title=" + this.title + ", description=" + this.description + ", primaryAction=" + this.primaryAction + ", secondaryAction=" + this.secondaryAction + ", shouldShowCloseIcon=true)";
    }
}
