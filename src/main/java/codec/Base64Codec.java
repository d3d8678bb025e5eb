package codec;

import android.util.Base64;

import payment.state.CardTokenizedState;
import payment.state.ErrorState;
import payment.state.NotDigitizedState;
import payment.state.PaymentState;
import samsungpay.ui.SamsungPayUiModel;
import session.CardState;
import session.SessionRequest;

/**
 * Base64 text of byte arrays, in one line without padding breaks (android.util.Base64 NO_WRAP).
 * Also the memberless base that some value classes (app.call2 BlockCardStateOption, ErrorResponse)
 * extend under this name, and the card details' Samsung Pay model builder (createState, combine)
 * that the card view model's flow calls under this name.
 */
public class Base64Codec {
  public Base64Codec() {
  }

  public static String encode(byte[] bytes) {
    return Base64.encodeToString(bytes, Base64.NO_WRAP);
  }

  public static byte[] decode(String text) {
    return Base64.decode(text, Base64.NO_WRAP);
  }

  /**
   * The Samsung Pay row of the card details: its state is shown for a tokenized card or an error,
   * and the add button for an active card that isn't digitized yet.
   */
  public static SamsungPayUiModel createState(PaymentState state, SessionRequest card) {
    boolean showButton = card != null && card.kind == CardState.ACTIVE && state instanceof NotDigitizedState;
    boolean showState = state instanceof CardTokenizedState || state instanceof ErrorState;
    return new SamsungPayUiModel(state, showButton, showState);
  }

  /** createState under the name the card view model's state step calls. */
  public static SamsungPayUiModel combine(PaymentState state, SessionRequest card) {
    return createState(state, card);
  }
}
