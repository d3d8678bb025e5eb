/*
 * Turns a card's Google Pay or Samsung Pay state into the text of its card details row. Each
 * method first checks that the state is a tokenized one, and anything else reads as a failed load.
 * It then maps the token state to a string resource, sharing the active, suspended, pending and
 * deleted texts across both wallets, with an unknown-state text as fallback.
 */
package payment.text;

import android.content.Context;

import com.albedor.sxb.carddetails.R;

import googlepay.CardTokenized;
import googlepay.Deleted;
import googlepay.NeedsIdentityVerification;
import googlepay.Provisioned;
import googlepay.Suspended;
import googlepay.TokenizationEvent;
import payment.state.ActiveState;
import payment.state.CardToken;
import payment.state.CardTokenizedState;
import payment.state.DisposedState;
import payment.state.EnrolledState;
import payment.state.ExpiredState;
import payment.state.PaymentState;
import payment.state.PendingProvisionState;
import payment.state.SuspendedState;

/**
 * The value texts of the card details' Google Pay and Samsung Pay rows: the token's state when the
 * card is tokenized, otherwise that loading the state failed.
 */
public final class PaymentStateTexts {
    private PaymentStateTexts() {
    }

    public static String googlePayStateText(Context context, TokenizationEvent state) {
        // Null also fails instanceof, so a missing state shows the loading failure text too.
        if (!(state instanceof CardTokenized)) {
            return context.getString(R.string.card_details_melleNixMastercard_loadingFailed);
        }
        Object token = ((CardTokenized) state).tokenState;
        int text;
        if (token instanceof Provisioned) {
            text = R.string.melleNixMastercard_tokenState_active;
        } else if (token instanceof Suspended) {
            text = R.string.melleNixMastercard_tokenState_suspended;
        } else if (token instanceof NeedsIdentityVerification) {
            text = R.string.melleNixMastercard_tokenState_pending;
        } else if (token instanceof Deleted) {
            text = R.string.card_state_deleted;
        } else {
            // Any other token, null included, gets the unknown text rather than an error.
            text = R.string.card_state_unknown;
        }
        return context.getString(text);
    }

    public static String samsungPayStateText(Context context, PaymentState state) {
        if (!(state instanceof CardTokenizedState)) {
            return context.getString(R.string.card_details_melleNixMastercard_loadingFailed);
        }
        CardToken token = ((CardTokenizedState) state).tokenState;
        int text;
        if (token instanceof ActiveState) {
            text = R.string.melleNixMastercard_tokenState_active;
        } else if (token instanceof SuspendedState) {
            text = R.string.melleNixMastercard_tokenState_suspended;
        } else if (token instanceof EnrolledState || token instanceof PendingProvisionState) {
            text = R.string.melleNixMastercard_tokenState_pending;
        } else if (token instanceof ExpiredState) {
            // Expired has a text of its own here; the Google Pay mapping has no expired case and
            // would show unknown.
            text = R.string.card_state_expired;
        } else if (token instanceof DisposedState) {
            text = R.string.card_state_deleted;
        } else {
            text = R.string.card_state_unknown;
        }
        return context.getString(text);
    }
}
