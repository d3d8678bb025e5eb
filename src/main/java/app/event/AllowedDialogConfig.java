/*
 * Immutable value holder for four StringConfig texts: title, description, confirm label and cancel
 * label. Equality, hash and text all use the same four fields in declaration order, so equal
 * instances always hash alike.
 */
package app.event;

import app.format.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import com.albedor.tpmw.ui.components.util.StringConfig;

public final class AllowedDialogConfig {

    public final StringConfig title;
    public final StringConfig description;
    public final StringConfig confirmButton;
    public final StringConfig cancelButton;

    public AllowedDialogConfig(StringConfig title, StringConfig description, StringConfig confirmButton, StringConfig cancelButton) {
        super();
        this.title = title;
        this.description = description;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Compares fields with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals. It returns false at the first field that differs, starting with title.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AllowedDialogConfig)) {
            return false;
        } else {
            AllowedDialogConfig that = (AllowedDialogConfig)other;
            StringConfig thisValue = this.title;
            StringConfig otherValue = that.title;
            if (!Intrinsics.areEqual(thisValue, otherValue)) {
                return false;
            } else {
                thisValue = this.description;
                otherValue = that.description;
                if (!Intrinsics.areEqual(thisValue, otherValue)) {
                    return false;
                } else {
                    thisValue = this.confirmButton;
                    otherValue = that.confirmButton;
                    if (!Intrinsics.areEqual(thisValue, otherValue)) {
                        return false;
                    } else {
                        thisValue = this.cancelButton;
                        otherValue = that.cancelButton;
                        return Intrinsics.areEqual(thisValue, otherValue);
                    }
                }
            }
        }
    }

    /**
     * Folds the fields in order. Title's hash times 31 is combined with description and then with
     * confirmButton through MessageFormatter.combineHash. cancelButton's hash is added last, with
     * no further multiply.
     */
    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode();
        int withDescription = MessageFormatter.combineHash(titleHash * 31, 31, this.description);
        int withConfirmButton = MessageFormatter.combineHash(withDescription, 31, this.confirmButton);
        return withConfirmButton + this.cancelButton.hashCode();
    }

    /**
     * The text begins with Allowed( rather than the class name.
     */
    @Override
    public final String toString() {
        return "Allowed(title=" + this.title + ", description=" + this.description + ", confirmButton=" + this.confirmButton + ", cancelButton=" + this.cancelButton + ")";
    }
}
