/*
 * Immutable bundle of the rename-card screen's texts (title, description, hint, error, save
 * button) and its CardNameValidator, compared by value. Its hash and text form also carry fixed
 * character limits of 1 and 20 and a clear-text icon flag of true, which are constants rather than
 * fields.
 */
package app.activity.collect;

import com.albedor.tpmw.ui.components.util.StringConfig;

import validation.CardNameValidator;

public final class RenameCardActivityConfig {
public final StringConfig title;
public final StringConfig description;
public final StringConfig hint;
public final StringConfig errorMessage;
public final StringConfig saveButtonText;
public final CardNameValidator validator;

public RenameCardActivityConfig(StringConfig title, StringConfig description, StringConfig hint, StringConfig errorMessage, StringConfig saveButtonText, CardNameValidator validator) {
this.title = title;
this.description = description;
this.hint = hint;
this.errorMessage = errorMessage;
this.saveButtonText = saveButtonText;
this.validator = validator;
}

@Override
public final boolean equals(Object obj) {
if (this == obj) return true;
if (!(obj instanceof RenameCardActivityConfig)) return false;
RenameCardActivityConfig that = (RenameCardActivityConfig) obj;
// Compares each of the six fields by calling equals on this object's value, so a null field here
// throws NullPointerException instead of returning false.
return title.equals(that.title) &&
description.equals(that.description) &&
hint.equals(that.hint) &&
errorMessage.equals(that.errorMessage) &&
saveButtonText.equals(that.saveButtonText) &&
validator.equals(that.validator);
}

@Override
public final int hashCode() {
int hash = title.hashCode();
hash = 31 * hash + description.hashCode();
hash = 31 * hash + hint.hashCode();
hash = 31 * hash + errorMessage.hashCode();
hash = 31 * hash + saveButtonText.hashCode();
// These constants add the same amount to every hash, so two configs with equal fields still hash
// alike.
hash = 31 * hash + 1;  // minCharacters
hash = 31 * hash + 20;  // maxCharacters
hash = 31 * hash + validator.hashCode();
hash = 31 * hash + Boolean.hashCode(true);  // showClearTextIcon
return hash;
}

@Override
public final String toString() {
return "TpmwRenameCardActivityConfig(title=" + title + ", description=" +
description + ", hint=" + hint + ", errorMessage=" + errorMessage +
", saveButton=" + saveButtonText + ", minCharacters=1" +
", maxCharacters=20" +
", validator=" + validator + ", showClearTextIcon=true)";
}
}
