/*
 * Click handler shared by the card-details cell and the help-and-support cell of the old card
 * settings screen. The kind chosen at construction picks the target. Kind 0 opens the card details
 * screen for the given card. Any other value opens the help screen, configured with contact data
 * parsed from the card's additional info.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.help.view.HelpActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfig;
import com.albedor.tpmw.core.app.presentation.help.config.HelpConfigBuilder;
import com.albedor.tpmw.ui.components.util.StringConfig;

import api.additionalinfo.AdditionalInfoParser;
import app.blocking.model.HelpAndSupport;
import kotlin.jvm.internal.Intrinsics;
import session.SessionRequest;

public final class CardSettingsClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SxbOldCardSettingsActivity activity;
    public final SessionRequest card;

    public CardSettingsClickListener2(SxbOldCardSettingsActivity activity, SessionRequest card, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        SessionRequest card = this.card;

        Context context = this.activity;

        switch (this.kind) {
            case 0:
                String cardId = card.id;
                // This is a Kotlin null check: it throws if the activity reference is null, before
                // that reference is used as the intent's context.
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, SxbCardDetailsActivity.class);
                // The card's id goes in as a string extra under this key, so the receiving screen
                // has to read the same key.
                intent.putExtra("390dc440-233d-47ea-bfb5-043cb88fd66c", cardId);
                context.startActivity(intent);
                return;
            default:
                HelpConfigBuilder helpConfigBuilder = new HelpConfigBuilder();
                helpConfigBuilder.title = new StringConfig(R.string.sxb_helpAndSupport_title, 2, null);
                helpConfigBuilder.topDescription = new StringConfig(R.string.sxb_helpAndSupport_description, 2, null);

                // Each contact channel is copied only when it is present. For example, if the
                // card's info has only an email, the config gets the title, the description and
                // the email, while the phone and support URL stay at the builder's defaults.
                HelpAndSupport helpAndSupportInfo = AdditionalInfoParser.getHelpAndSupport(card);
                if (helpAndSupportInfo.phoneNumber != null)
                    helpConfigBuilder.phoneNumber = new StringConfig(0, 1, helpAndSupportInfo.phoneNumber);
                if (helpAndSupportInfo.email != null)
                    helpConfigBuilder.email = new StringConfig(0, 1, helpAndSupportInfo.email);
                if (helpAndSupportInfo.url != null)
                    helpConfigBuilder.supportUrl = new StringConfig(0, 1, helpAndSupportInfo.url);

                HelpConfig helpConfig = helpConfigBuilder.build();
                // The built config travels as the "config" extra, so HelpConfig has to be a type
                // that an Intent can carry.
                Intent helpActivityIntent = new Intent(context, HelpActivity.class)
                        .putExtra("config", helpConfig);
                Intrinsics.checkNotNullExpressionValue(helpActivityIntent, "putExtra(...)");

                context.startActivity(helpActivityIntent);
                return;
        }
    }
}
