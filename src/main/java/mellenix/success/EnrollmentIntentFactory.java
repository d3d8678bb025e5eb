/*
 * Maps a card scheme to the intent that opens its enrollment screen. It is invoked as a
 * four-argument function whose arguments are cast to card id, scheme, card name and a string
 * array. The owning success activity supplies the context, and SuccessScreenProvider hands an
 * instance of this factory to the success screen config.
 */
package mellenix.success;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.wallet.mellenix.presentation.common.SxbMelleNixSuccessActivity;
import com.albedor.sxb.wallet.mellenix.presentation.mastercard.SxbMelleNixMastercardEnrollmentActivity;
import com.albedor.sxb.wallet.mellenix.presentation.visa.SxbMelleNixVisaEnrollmentActivity;

import app.di9.QuaternaryFunction;

import app.mellenix.state.CardScheme;

/**
 * Builds the enrollment intent for a card, choosing the screen by card scheme. Only ordinals 0 and
 * 1 produce an intent. Ordinals 2 and 3 throw UnsupportedOperationException, and any other ordinal
 * throws NoWhenBranchMatchedException.
 */
public final class EnrollmentIntentFactory implements QuaternaryFunction {
    /**
     * Activity used only to reach the application context that both intents are built on.
     */
    public final SxbMelleNixSuccessActivity activity;

    public EnrollmentIntentFactory(SxbMelleNixSuccessActivity sxbMelleNixSuccessActivity) {
        this.activity = sxbMelleNixSuccessActivity;
    }

    @Override
    public final Object invoke(Object cardIdArg, Object cardSchemeArg, Object cardNameArg, Object extrasArg) {
        String cardId = (String) cardIdArg;
        CardScheme cardScheme = (CardScheme) cardSchemeArg;
        String cardName = (String) cardNameArg;
        String[] extras = (String[]) extrasArg;
        Context context = this.activity;
        switch (cardScheme.ordinal()) {
            case 0: {
                // The intent targets the application context taken from the activity, not the
                // activity itself.
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(applicationContext, SxbMelleNixMastercardEnrollmentActivity.class);
                intent.putExtra("cardId", cardId);
                // Mastercard enrollment receives both cardId and cardName extras, while the Visa
                // branch below sets only cardId.
                intent.putExtra("cardName", cardName);
                return intent;
            }
            case 1: {
                Context applicationContext = context.getApplicationContext();
                Intent intent = new Intent(applicationContext, SxbMelleNixVisaEnrollmentActivity.class);
                intent.putExtra("cardId", cardId);
                return intent;
            }
            case 2:
            case 3:
                throw new UnsupportedOperationException("Cannot show enrollment screen for unsupported click to pay scheme");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
