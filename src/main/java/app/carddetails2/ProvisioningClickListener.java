/*
 * Click listener for the card details screen that starts wallet provisioning for one card. The
 * integer kind given at construction picks the target: kind 0 opens the Google Pay provisioning
 * activity, and any other kind opens the Samsung Pay one. Both branches send the same two extras,
 * a card id taken from the request's name and a display name from CardLocalization, under the same
 * keys.
 */
package app.carddetails2;

import android.content.Intent;
import android.view.View;

import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.wallet.googlepay.presetation.SxbGooglePayProvisioningActivity;
import com.albedor.sxb.wallet.samsungpay.presentation.provisioning.SxbSamsungPayProvisioningActivity;

import app.localization.CardLocalization;
import session.SessionRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ProvisioningClickListener implements View.OnClickListener {
    /**
     * The card whose name is sent as the card id and whose display name is sent as the card name.
     */
    public final SessionRequest card;
    /**
     * 0 selects Google Pay; every other value selects Samsung Pay.
     */
    public final int kind;

    public final SxbCardDetailsActivity activity;

    public ProvisioningClickListener(SxbCardDetailsActivity sxbCardDetailsActivity, SessionRequest sessionRequest, int i) {
        this.kind = i;
        this.activity = sxbCardDetailsActivity;
        this.card = sessionRequest;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SessionRequest sessionRequest = this.card;
        SxbCardDetailsActivity sxbCardDetailsActivity = this.activity;
        switch (kind) {
            case 0: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                String cardId = sessionRequest.name;
                String cardName = CardLocalization.getDisplayName(sessionRequest);
                // Both checks run before any intent is built, so a null display name throws before
                // provisioning starts.
                Intrinsics.checkNotNullParameter(sxbCardDetailsActivity, "context");
                Intrinsics.checkNotNullParameter(cardName, "cardName");
                Intent intent = new Intent(sxbCardDetailsActivity, SxbGooglePayProvisioningActivity.class);
                // The key names cardId and cardName are shared by both branches and must stay in
                // step with whatever reads them.
                intent.putExtra("cardId", cardId);
                intent.putExtra("cardName", cardName);
                sxbCardDetailsActivity.startActivity(intent);
                break;
            }
            // Sends the same extras as the Google Pay branch; only the target activity differs.
            default: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                String cardId = sessionRequest.name;
                String cardName = CardLocalization.getDisplayName(sessionRequest);
                Intrinsics.checkNotNullParameter(sxbCardDetailsActivity, "context");
                Intrinsics.checkNotNullParameter(cardName, "cardName");
                Intent intent = new Intent(sxbCardDetailsActivity, SxbSamsungPayProvisioningActivity.class);
                intent.putExtra("cardId", cardId);
                intent.putExtra("cardName", cardName);
                sxbCardDetailsActivity.startActivity(intent);
                break;
            }
        }
    }
}
