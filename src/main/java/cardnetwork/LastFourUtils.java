package cardnetwork;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Card number helpers: normalizing typed or scanned digits and finding the issuer of a card
 * number by its first six digits (the IIN).
 */
public final class LastFourUtils {

  /** Known IIN ranges (six digits), each with the network, PAN lengths and CVC lengths. */
  public static final List<IssuerData> ISSUERS = List.of(
    issuer(400000, 499999, Visa.instance, List.of(13, 16, 19), List.of(3)),
    issuer(510000, 559999, MasterCard.instance, List.of(16), List.of(3)),
    issuer(222100, 272099, MasterCard.instance, List.of(16), List.of(3)),
    issuer(340000, 349999, AmericanExpress.instance, List.of(15), List.of(3, 4)),
    issuer(370000, 379999, AmericanExpress.instance, List.of(15), List.of(3, 4)),
    issuer(601100, 601199, Discover.instance, List.of(16, 17, 18, 19), List.of(3)),
    issuer(644000, 659999, Discover.instance, List.of(16, 17, 18, 19), List.of(3)),
    issuer(352800, 358999, Jcb.instance, List.of(16, 17, 18, 19), List.of(3)),
    issuer(300000, 305999, DinersClub.instance, List.of(14, 16, 17, 18, 19), List.of(3)),
    issuer(309500, 309599, DinersClub.instance, List.of(14, 16, 17, 18, 19), List.of(3)),
    issuer(360000, 369999, DinersClub.instance, List.of(14, 16, 17, 18, 19), List.of(3)),
    issuer(380000, 399999, DinersClub.instance, List.of(16, 17, 18, 19), List.of(3)),
    issuer(620000, 629999, UnionPay.instance, List.of(16, 17, 18, 19), List.of(3)),
    issuer(810000, 817199, UnionPay.instance, List.of(16, 17, 18, 19), List.of(3))
  );

  private LastFourUtils() {
  }

  /** Each issuer's own check is the IIN and length check; the Luhn check is the default one. */
  private static IssuerData issuer(int first, int last, CardNetwork network, List<Integer> panLengths, List<Integer> cvcLengths) {
    return new IssuerData(new IntRange(first, last), network, panLengths, cvcLengths, CardValidator.iinChecker);
  }

  /** Keeps only the digits, so "4242 4242-4242 4242" becomes "4242424242424242". */
  public static String normalize(String cardNumber) {
    StringBuilder digits = new StringBuilder(cardNumber.length());
    for (int i = 0; i < cardNumber.length(); i++) {
      char c = cardNumber.charAt(i);
      if (Character.isDigit(c)) {
        digits.append(c);
      }
    }
    return digits.toString();
  }

  public static String normalizeLastFour(String lastFour) {
    return normalize(lastFour);
  }

  /** The issuer whose IIN range holds the number's first six digits; null for shorter numbers or no match. */
  public static IssuerData findIssuer(String cardNumber) {
    String number = normalize(cardNumber);
    if (number.length() < 6) {
      return null;
    }
    int iin = Integer.parseInt(number.substring(0, 6));
    for (IssuerData data : ISSUERS) {
      if (data.iinRange.contains(iin)) {
        return data;
      }
    }
    return null;
  }
}
