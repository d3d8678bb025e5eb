/*
 * Click listener for the card details screen whose action is chosen by the integer kind given at
 * construction. Kind 0 opens the card credentials screen for the activity's card id, and any other
 * kind does what the activity's back handling does.
 */
package app.carddetails2;

import android.content.Intent;
import android.view.View;

import com.albedor.sxb.carddetails.presentation.SxbCardCredentialsActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.showcardcredentials.presentation.CardCredentialsActivityArguments;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class CardDetailsClickListener implements View.OnClickListener {
    /**
     * 0 opens the credentials screen; every other value goes back.
     */
    public final int kind;

    public final SxbCardDetailsActivity activity;

    public CardDetailsClickListener(SxbCardDetailsActivity sxbCardDetailsActivity, int i) {
        this.kind = i;
        this.activity = sxbCardDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SxbCardDetailsActivity sxbCardDetailsActivity = this.activity;
        switch (kind) {
            case 0: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                String cardId = (String) sxbCardDetailsActivity.argsLazy.getValue();
                // Fails here, before any intent is built, when the lazily computed card id is
                // null.
                Intrinsics.checkNotNullParameter(cardId, "cardId");
                Intent intent = new Intent(sxbCardDetailsActivity, (Class<?>) SxbCardCredentialsActivity.class);
                // The credentials screen receives only the card id, paired with an empty map.
                intent.putExtra("argumentsKey", new CardCredentialsActivityArguments(cardId, MapsKt.emptyMap()));
                sxbCardDetailsActivity.startActivity(intent);
                break;
            }
            default: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                // Runs the same path as the system back button, including any override in the
                // activity.
                sxbCardDetailsActivity.onBackPressed();
                break;
            }
        }
    }
}
