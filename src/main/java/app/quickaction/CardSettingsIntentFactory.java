/*
 * Builds the Intent for a card settings screen from a Context, choosing between two settings
 * activities based on the flag and ids given at construction.
 */
package app.quickaction;

import android.content.Context;
import android.content.Intent;

import com.albedor.sxb.app.features.cardsettings.presentation.SxbCardSettingsActivity;
import com.albedor.sxb.app.features.cardsettings.presentation.SxbOldCardSettingsActivity;

import app.di9.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class CardSettingsIntentFactory implements UnaryFunction {
    /**
     * Going by the code, false selects SxbOldCardSettingsActivity when secondaryId is present, and
     * true always selects SxbCardSettingsActivity.
     */
    public final boolean useOldScreen;

    public final String secondaryId;

    public final String cardId;

    public CardSettingsIntentFactory(
            String secondaryId,
            String cardId,
            boolean oldScreen
    ) {
        useOldScreen = oldScreen;
        this.secondaryId = secondaryId;
        this.cardId = cardId;
    }

    @Override
    public final Object invoke(Object obj) {
        Context buildContext = (Context) obj;
        Intrinsics.checkNotNullParameter(buildContext, "context");
        // The old activity needs both ids, so a null secondaryId falls through to
        // SxbCardSettingsActivity even when useOldScreen is false.
        if (!useOldScreen) {
            String cID = this.secondaryId;
            if (cID != null) {
                Intent intentSxbOldCardSettingsActivity = new Intent(buildContext, (Class<?>) SxbOldCardSettingsActivity.class);
                // Both extras use fixed string keys, and the receiving activity must read exactly
                // the same keys.
                intentSxbOldCardSettingsActivity.putExtra("6e6a6c93-8dd2-4cbc-a422-8284d8f621f4", cardId);
                intentSxbOldCardSettingsActivity.putExtra("c409dc5c-5222-4091-a8cf-ae04e0ebb63e", cID);
                return intentSxbOldCardSettingsActivity;
            }
        }
        String cID2 = this.cardId;
        Intent intent2 = new Intent(buildContext, (Class<?>) SxbCardSettingsActivity.class);
        // Only the card id is passed on this path, under KEY_CARD_ID.
        intent2.putExtra("KEY_CARD_ID", cID2);
        return intent2;
    }
}
