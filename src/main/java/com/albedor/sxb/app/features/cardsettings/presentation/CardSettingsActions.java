/*
 * Turns user actions from the card settings screen into view model events or screen launches. Each
 * instance is one Function1 whose fixed index selects the behaviour, and the argument type depends
 * on that index. Setting changes reach the activity's view model through handleEvent. Navigation
 * goes through startActivity on the same activity. Help is built in a coroutine on the activity's
 * lifecycle scope, and the range input screen is started through the activity's result launcher.
 * Every case returns Unit.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.content.Intent;

import app.account.DisableRemoteSetting;
import app.account.DisableRemoteSettingAction;
import app.account.EnableRemoteSetting;
import app.account.EnableRemoteSettingAction;
import app.blocking.model.BlockAction;
import app.cardblock.CardActionIntents;
import app.remote.settings.RemoteSettingsId;
import com.albedor.sxb.app.features.garrefen.presentation.SxbGeoLocationChangeActivity;
import com.albedor.sxb.app.features.changecardpin.presentation.SxbChangeFlexibleCardPinActivity;
import com.albedor.sxb.app.features.viewcardpin.presentation.SxbViewCardPinActivity;
import com.albedor.sxb.carddelete.presentation.SxbDeleteCardActivity;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.tokenization.presentation.SxbTokenizationActivity;
import com.albedor.tpmw.changecardpin.presentation.ChangeCardPinActivityArguments;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputActivity;
import com.albedor.tpmw.core.app.presentation.input.range.TpmwRangeInputConfig;
import com.albedor.tpmw.showcardpin.presentation.CardPinActivityArguments;
import session.SessionRequest;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;

public final class CardSettingsActions implements Function1 {
    /**
     * Selects the case in invoke. CardSettingsInitializer creates instances with 0 through 12, and
     * any value outside 0 to 11 runs the default case. The argument given to invoke must match the
     * type that case casts to, or the cast throws ClassCastException.
     */
    public final int index;
    public final SxbCardSettingsActivity activity;

    public CardSettingsActions(SxbCardSettingsActivity sxbCardSettingsActivity, int i) {
        this.index = i;
        this.activity = sxbCardSettingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // An empty map, passed as the extra map for both PIN argument objects in cases 5 and 6.
        java.util.Map emptyExtras = MapsKt.emptyMap();
        Unit unit = Unit.INSTANCE;
        SxbCardSettingsActivity sxbCardSettingsActivity = this.activity;
        switch (this.index) {
            // Disables a switch setting by wrapping the id in DisableRemoteSetting inside an
            // OnSwitchEvent. Case 8 is its enabling counterpart.
            case 0:
                RemoteSettingsId id = (RemoteSettingsId) obj;
                int i = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(id, "remoteSettingsId");
                sxbCardSettingsActivity.getViewModel().handleEvent(new OnSwitchEvent(new DisableRemoteSetting(id)));
                return unit;
            // Enables a currency setting with an amount of zero. CardSettingsResultHandler sends
            // the same action type with the amount the user entered.
            case 1:
                RemoteSettingsId id2 = (RemoteSettingsId) obj;
                int i2 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(id2, "remoteSettingsId");
                CardSettingsViewModel viewModel = sxbCardSettingsActivity.getViewModel();
                BigDecimal ZERO = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
                viewModel.handleEvent(new OnCurrencyEvent(new EnableRemoteSettingAction(id2, ZERO)));
                return unit;
            // Disables a currency setting through the same OnCurrencyEvent wrapper as case 1.
            case 2:
                RemoteSettingsId id3 = (RemoteSettingsId) obj;
                int i3 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(id3, "remoteSettingsId");
                sxbCardSettingsActivity.getViewModel().handleEvent(new OnCurrencyEvent(new DisableRemoteSettingAction(id3)));
                return unit;
            // Opens the tokenization screen, passing the card id under KEY_CARD_ID.
            case 3:
                String cardId = (String) obj;
                int i4 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId, "cardId");
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent intent = new Intent(sxbCardSettingsActivity, SxbTokenizationActivity.class);
                intent.putExtra("KEY_CARD_ID", cardId);
                sxbCardSettingsActivity.startActivity(intent);
                return unit;
            // CardActionIntents builds the intent from the given block or unblock action, so this
            // case does not pick the target screen itself.
            case 4:
                BlockAction blockUnblockSupportedAction = (BlockAction) obj;
                int i5 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(blockUnblockSupportedAction, "blockUnblockSupportedAction");
                sxbCardSettingsActivity.startActivity(CardActionIntents.toIntent(blockUnblockSupportedAction, sxbCardSettingsActivity));
                return unit;
            // Opens the view-PIN screen with the card id wrapped in CardPinActivityArguments under
            // argumentsKey.
            case 5:
                String cardId2 = (String) obj;
                int i6 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId2, "cardId");
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent putExtra = new Intent(sxbCardSettingsActivity, SxbViewCardPinActivity.class).putExtra("argumentsKey", new CardPinActivityArguments(cardId2, emptyExtras));
                Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                sxbCardSettingsActivity.startActivity(putExtra);
                return unit;
            // Opens the change-PIN screen. It uses the same argumentsKey extra as case 5, but with
            // ChangeCardPinActivityArguments.
            case 6:
                String cardId3 = (String) obj;
                int i7 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId3, "cardId");
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent intent2 = new Intent(sxbCardSettingsActivity, SxbChangeFlexibleCardPinActivity.class);
                intent2.putExtra("argumentsKey", new ChangeCardPinActivityArguments(cardId3, emptyExtras));
                sxbCardSettingsActivity.startActivity(intent2);
                return unit;
            // Opens the card details screen with the card id under that screen's own extra key.
            case 7:
                String cardId4 = (String) obj;
                int i8 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId4, "cardId");
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent intent3 = new Intent(sxbCardSettingsActivity, SxbCardDetailsActivity.class);
                intent3.putExtra("390dc440-233d-47ea-bfb5-043cb88fd66c", cardId4);
                sxbCardSettingsActivity.startActivity(intent3);
                return unit;
            // Enables a switch setting, mirroring case 0 with EnableRemoteSetting.
            case 8:
                RemoteSettingsId id4 = (RemoteSettingsId) obj;
                int i9 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(id4, "remoteSettingsId");
                sxbCardSettingsActivity.getViewModel().handleEvent(new OnSwitchEvent(new EnableRemoteSetting(id4)));
                return unit;
            // Opens the delete card screen with the card id under that screen's own extra key.
            case 9:
                String cardId5 = (String) obj;
                int i10 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId5, "cardId");
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent intent4 = new Intent(sxbCardSettingsActivity, SxbDeleteCardActivity.class);
                intent4.putExtra("19b2f6cd-fcc2-4454-86f6-18dd8b4924b6", cardId5);
                sxbCardSettingsActivity.startActivity(intent4);
                return unit;
            // Builds the help configuration from the card in a coroutine on the activity's
            // lifecycle scope, so the work is tied to the activity's lifecycle, and then opens the
            // help screen.
            case 10:
                SessionRequest card = (SessionRequest) obj;
                int i11 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(card, "card");
                // Throws NullPointerException on a null activity before anything is launched.
                Objects.requireNonNull(sxbCardSettingsActivity);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sxbCardSettingsActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HelpSupportLauncher(card, sxbCardSettingsActivity, null));
                return unit;
            // Starts the range input screen through the activity's ActivityResultLauncher instead
            // of startActivity, so the entered value returns as an activity result.
            case 11:
                TpmwRangeInputConfig config = (TpmwRangeInputConfig) obj;
                int i12 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(config, "config");
                ActivityResultLauncher launcher = sxbCardSettingsActivity.activityResultLauncher;
                Intent intent5 = new Intent(sxbCardSettingsActivity, TpmwRangeInputActivity.class);
                intent5.putExtra("rangeInputConfig", config);
                launcher.launch(intent5);
                return unit;
            // Index 12, and any other index without its own case, lands here and opens the geo
            // location change screen for the card id.
            default:
                String cardId6 = (String) obj;
                int i13 = SxbCardSettingsActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(cardId6, "cardId");
                int i14 = SxbGeoLocationChangeActivity.worldwideCellId;
                Intrinsics.checkNotNullParameter(sxbCardSettingsActivity, "context");
                Intent intent6 = new Intent(sxbCardSettingsActivity, SxbGeoLocationChangeActivity.class);
                intent6.putExtra("6327440-2312d-47312-bfb5-0431fs88fd66c", cardId6);
                sxbCardSettingsActivity.startActivity(intent6);
                return unit;
        }
    }
}
