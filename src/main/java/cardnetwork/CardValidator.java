/*
 * Checks card numbers in one of two ways, chosen by type: type 0 passes only when LastFourUtils
 * finds an issuer whose panLengths contain the number's length, and any other type runs the Luhn
 * checksum.
 */
package cardnetwork;

import kotlin.text.StringsKt;

public final class CardValidator implements DatePickerDialogFragment {
  public static final CardValidator iinChecker = new CardValidator(0);
  public static final CardValidator luhnChecker = new CardValidator(1);
  /** The check every card number must pass besides its issuer's own: the Luhn checksum. */
  public static final CardValidator DEFAULT = luhnChecker;

  public final int type;

  public CardValidator(int rule) {
    this.type = rule;
  }

  public final boolean isValid(String s) {
    switch (type) {
      case 0:
        IssuerData existingValue = LastFourUtils.findIssuer(s);
        if (existingValue == null) {
          return false;
        }
        boolean isValid = existingValue.panLengths.contains(s.length());
        return isValid;
      default:
        // Luhn checksum; the last character is the check digit.
        int totalSize = s.length();
        if (totalSize == 0) {
          return false;
        }
        // The last character is added undoubled; a non-digit there throws NumberFormatException.
        int sum = Integer.parseInt(StringsKt.takeLast(s, 1));
        int remainder = s.length() % 2;
        totalSize = s.length() - 1;
        int i = 0;
        while (i < totalSize) {
          int digitValue = 0;
          // Comparing i % 2 with the length's parity doubles every second digit, counting leftward
          // from the check digit. Example: 79927398713 doubles indexes 1, 3, 5, 7 and 9 and sums
          // to 70, so it passes.
          if (i % 2 == remainder) {
            digitValue = Character.getNumericValue(s.charAt(i)) * 2;
            if (digitValue > 9) {
              digitValue -= 9;
            }
          } else {
            digitValue = Character.getNumericValue(s.charAt(i));
          }
          sum += digitValue;
          ++i;
        }
        return sum % 10 == 0;
    }
  }
}
