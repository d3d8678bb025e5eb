/*
 * Checks card names: one method only requires a non-empty string, and the other also limits the
 * characters and the length.
 */
package validation;

import app.validation.InputChecker;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class CardNameValidator implements InputChecker {
    public final Regex nameCharsPattern = new Regex("^[\\p{Z}\\p{P}\\p{L}\\p{M}\\p{N}]{1,20}$");
    public final Regex digitsOnlyPattern = new Regex("^[\\p{N}\\p{Z}\\p{Cf}]*$");

    @Override // app.validation.InputChecker
    public final boolean isAccepted(String cardName) {
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        return cardName.length() >= 1;
    }

    @Override // app.validation.InputChecker
    public final boolean isValid(String cardName) {
        Intrinsics.checkNotNullParameter(cardName, "cardName");
        // Rejects names made only of digits, spaces or format characters, such as 1234 5678, then
        // requires 1 to 20 letters, marks, digits, punctuation or separators.
        return !this.digitsOnlyPattern.matches(cardName) && this.nameCharsPattern.matches(cardName);
    }
}
