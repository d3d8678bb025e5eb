/*
 * Lazy initializers for the card settings activity, chosen by index. Index 0 reads the card id
 * from the launching intent and wraps it as Koin parameters. Any other index builds the
 * CardSettingsCellFactory and wires each of its callbacks to a CardSettingsActions instance bound
 * to the same activity.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.os.BaseBundle;

import app.currency2.CurrencyFormatter;
import app.di.definitions.ServiceDefinitions;
import app.peldario.settings.Card2;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import org.koin.core.parameter.ParametersHolder;

public final class CardSettingsInitializer implements Function0 {
    public final int index;
    public final SxbCardSettingsActivity activity;

    public CardSettingsInitializer(SxbCardSettingsActivity sxbCardSettingsActivity, int i) {
        this.index = i;
        this.activity = sxbCardSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                int i = SxbCardSettingsActivity.INITIAL_VALUE;
                BaseBundle extras = this.activity.getIntent().getExtras();
                // Throws IllegalStateException when the intent has no extras or no KEY_CARD_ID
                // string, so the card settings cannot be built without a card id.
                String string = extras != null ? extras.getString("KEY_CARD_ID") : null;
                if (string != null) {
                    // The id becomes a Card2, which is the only parameter in the holder.
                    Object[] parameters = {new Card2(string)};
                    return new ParametersHolder(kotlin.collections.CollectionsKt.mutableListOf(parameters), null);
                }
                throw new IllegalStateException("Required card id is missing.");
            default:
                SxbCardSettingsActivity sxbCardSettingsActivity2 = this.activity;
                // The formatter comes from the activity's lazyDependency and is resolved on this
                // call. Callbacks are passed in this order: action indices 8, 0, 1, 2, 3, 4, 5, 6,
                // 7, then a ServiceDefinitions built with 19, then 9, 10, 11 and 12. Index 12 has
                // no case of its own and reaches the default geo location branch.
                return new CardSettingsCellFactory(sxbCardSettingsActivity2, (CurrencyFormatter) ((Lazy) sxbCardSettingsActivity2.lazyDependency).getValue(), new CardSettingsActions(sxbCardSettingsActivity2, 8), new CardSettingsActions(sxbCardSettingsActivity2, 0), new CardSettingsActions(sxbCardSettingsActivity2, 1), new CardSettingsActions(sxbCardSettingsActivity2, 2), new CardSettingsActions(sxbCardSettingsActivity2, 3), new CardSettingsActions(sxbCardSettingsActivity2, 4), new CardSettingsActions(sxbCardSettingsActivity2, 5), new CardSettingsActions(sxbCardSettingsActivity2, 6), new CardSettingsActions(sxbCardSettingsActivity2, 7), new ServiceDefinitions(sxbCardSettingsActivity2, 19), new CardSettingsActions(sxbCardSettingsActivity2, 9), new CardSettingsActions(sxbCardSettingsActivity2, 10), new CardSettingsActions(sxbCardSettingsActivity2, 11), new CardSettingsActions(sxbCardSettingsActivity2, 12));
        }
    }
}
