/*
 * Click handler for the block/unblock cell. On tap it starts the intent that CardActionIntents
 * builds from the card's supported block action, using the settings activity as the context.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Context;
import android.view.View;

import app.blocking.model.BlockUnblock;
import app.cardblock.CardActionIntents;

public final class CardActionClickListener implements View.OnClickListener {
    public final int kind;
    public final SxbOldCardSettingsActivity activity;
    public final BlockUnblock cardInfo;

    public CardActionClickListener(SxbOldCardSettingsActivity activity, BlockUnblock cardInfo, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.cardInfo = cardInfo;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        BlockUnblock blockUnblock = this.cardInfo;
        // The renderer passes kind 0 for block actions and 1 for unblock actions. Both branches
        // build and start the intent the same way, so kind does not change the result.
        switch (this.kind) {
            case 0:
                context.startActivity(CardActionIntents.toIntent(blockUnblock.supportedAction, context));
                return;
            default:
                context.startActivity(CardActionIntents.toIntent(blockUnblock.supportedAction, context));
                return;
        }
    }
}
