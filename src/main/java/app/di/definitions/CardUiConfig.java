/*
 * Builds two shared static objects once, when the class initializes: a CardAppErrorHandling
 * wrapping the blocked-by-issuer handler, and a TpmwCardsBaseLocalization holding card-state and
 * card-scheme labels made from string resources. Readers get the same final references every time.
 */
package app.di.definitions;

import app.welnetra.CardAppErrorHandling;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.ui.components.util.StringConfig;

import app.localization.Schemes;
import app.localization.States;
import app.localization.TpmwCardsBaseLocalization;

import app.util3.AppUtils2;

/**
 * Abstract with only static members, so it cannot be instantiated directly; the first access to
 * either field runs the static block.
 */
public abstract class CardUiConfig {
    public static final CardAppErrorHandling cardErrorHandler;
    public static final TpmwCardsBaseLocalization cardStateLabels;

    static {
        BlockedByIssuerErrorHandler blockedByIssuerErrorHandler = new BlockedByIssuerErrorHandler();
        // The nine labels are positional, so their order must match the States constructor:
        // blocking, unblocking, active, blocked by holder, blocked by issuer, closed, expired,
        // deleted, unknown.
        States states = new States(AppUtils2.toStringConfig(R.string.card_state_blockingInProgress), AppUtils2.toStringConfig(R.string.card_state_unblockingInProgress), AppUtils2.toStringConfig(R.string.card_state_active), AppUtils2.toStringConfig(R.string.card_state_blockedByCardHolder), AppUtils2.toStringConfig(R.string.card_state_blockedByCardIssuer), AppUtils2.toStringConfig(R.string.card_state_closed), AppUtils2.toStringConfig(R.string.card_state_expired), AppUtils2.toStringConfig(R.string.card_state_deleted), AppUtils2.toStringConfig(R.string.card_state_unknown));
        // Of the nine scheme labels, only the third and fourth are specific, Mastercard and Visa;
        // all the others use the unknown-scheme text, so a new scheme means replacing the label at
        // its position.
        StringConfig stringConfig = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig2 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig3 = AppUtils2.toStringConfig(R.string.card_scheme_mastercard);
        StringConfig stringConfig4 = AppUtils2.toStringConfig(R.string.card_scheme_visa);
        StringConfig stringConfig5 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig6 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig7 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig8 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        StringConfig stringConfig9 = AppUtils2.toStringConfig(R.string.card_scheme_unknown);
        cardErrorHandler = new CardAppErrorHandling(blockedByIssuerErrorHandler);
        cardStateLabels = new TpmwCardsBaseLocalization(states, new Schemes(stringConfig, stringConfig2, stringConfig3, stringConfig4, stringConfig5, stringConfig6, stringConfig7, stringConfig8, stringConfig9));
    }
}
