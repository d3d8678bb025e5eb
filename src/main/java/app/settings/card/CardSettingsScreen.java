/*
 * Drives the card settings screen of a ThreeDsCardSettingsActivity from the callbacks of a card
 * load, given through OutputPorts.Callbacks. onStart turns the SwipeRefreshLayout spinner on, and
 * the other outcomes except onCancel turn it off. onData maps the card's state to the state labels
 * and to the list of setting rows rendered in the activity's settings fragment. Each action row
 * gets a RegistrationSettingItem factory bound to the card id from the launching intent, so
 * tapping it opens the registration flow. Load errors and a missing card log and close the
 * activity, while action errors go to the activity's analytics.
 */
package app.settings.card;

import kotlin.Lazy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.error.ApiException;
import app.listeners4.OutputPorts;
import app.localization2.TpmwBaseLocalization;
import app.threeds.card.ThreeDsCardViewModel;
import app.threeds2.ThreeDsCardState;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.f_2;
import com.albedor.tpmw.core.app.presentation.settings.SettingDivider;
import com.albedor.tpmw.core.app.presentation.settings.SettingItem;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemBuilder;
import com.albedor.tpmw.core.app.presentation.settings.SettingSection;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.threeds.registration.app.presentation.settings.view.ThreeDsCardSettingsActivity;
import com.albedor.tpmw.ui.components.util.StringConfig;

/**
 * Shows the state and the available actions of a single 3DS card on its settings screen.
 */
public final class CardSettingsScreen implements OutputPorts.Callbacks {

    /**
     * Owner of every view, the intent, the logger, the analytics and the settings fragment that
     * the callbacks touch; no state is kept in this class itself.
     */
    @NonNull
    public final ThreeDsCardSettingsActivity activity;

    public CardSettingsScreen(@NonNull ThreeDsCardSettingsActivity activity) {

        this.activity = activity;
    }

    /**
     * Starts the pull-to-refresh spinner; onFinish, onData, onDetail and onAction each stop it
     * again.
     */
    @Override
    public void onStart() {

        ((SwipeRefreshLayout) this.activity.views.aead).setRefreshing(true);
    }

    @Override
    public void onFinish() {

        ((SwipeRefreshLayout) this.activity.views.aead).setRefreshing(false);
    }

    /**
     * Stops the spinner and shows the content frame before anything else, so both happen even if
     * the card id check below throws.
     */
    @Override
    public void onData(@NonNull ThreeDsCardViewModel threeDsCardViewModel) {

        ((SwipeRefreshLayout) this.activity.views.aead).setRefreshing(false);

        ((FrameLayout) this.activity.views.blobStore).setVisibility(View.VISIBLE);

        // A null state would make the switch below throw a NullPointerException, as Java does for
        // a switch on a null enum.
        ThreeDsCardState state = threeDsCardViewModel.state;

        // Fails fast with IllegalArgumentException when the intent lacks CARD_ID, before any
        // labels or rows are rendered; every action row needs this id.
        Preconditions.checkArgument(this.activity.getIntent().hasExtra("CARD_ID"), "Card id is required.");
        String cardId = this.activity.getIntent().getStringExtra("CARD_ID");

        // Each handled state first sets the two state texts through showStateLabels, except
        // DELETED, which hides the labels, and then renders a full row list whose order is the
        // display order.
        switch (state) {
            // Card bound to this device: two actions, reset PIN and change authentication method,
            // are offered, separated by a divider.
            case REGISTERED_THIS_DEVICE:
                this.showStateLabels(this.activity.getString(R.string.calbeTec_cardSettings_stateTargetThisDevice, threeDsCardViewModel.target), this.activity.getString(R.string.calbeTec_cardSettings_stateDescriptionLinkedToThisDevice));

                SettingItemBuilder resetPinItem = new SettingItemBuilder();
                resetPinItem.setTitle(R.string.calbeTec_cardSettings_actionResetPin_title);
                resetPinItem.setIcon(R.drawable.tpmw_ic_pin);
                // The factory carries the card id and the headline, message and button texts that
                // the registration screen receives when the row is tapped.
                resetPinItem.factory = new RegistrationSettingItem(
                        cardId,
                        new StringConfig(R.string.calbeTec_cardSettings_actionResetPin_headline, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionResetPin_message, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionResetPin_buttonText, 2, null));

                SettingItemBuilder changeAuthMethodItem = new SettingItemBuilder();
                changeAuthMethodItem.setTitle(R.string.calbeTec_cardSettings_actionChangeAuthMethod_title);
                changeAuthMethodItem.setIcon(R.drawable.tpmw_ic_change_auth_method);
                changeAuthMethodItem.factory = new RegistrationSettingItem(
                        cardId,
                        new StringConfig(R.string.calbeTec_cardSettings_actionChangeAuthMethod_headline, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionChangeAuthMethod_message, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionChangeAuthMethod_buttonText, 2, null));

                // The list is a spacing divider, the registration section title, then the rows.
                this.activity.settingsFragment.renderItems(new ImmutableList.Builder()
                        .add(new SettingDivider(new f_2(8)))
                        .add(SettingSection.create(R.string.calbeTec_cardSettings_actionsSectionRegistrationTitle))
                        .add(resetPinItem.build())
                        .add(SettingDivider.create())
                        .add(changeAuthMethodItem.build())
                        .build());
                break;
            // Card bound to another device: the only action is registering it on this device.
            case REGISTERED_OTHER_DEVICE:
                this.showStateLabels(this.activity.getString(R.string.calbeTec_cardSettings_stateTargetOtherDevice, threeDsCardViewModel.target), this.activity.getString(R.string.calbeTec_cardSettings_stateDescriptionLinkedToOtherDevice));

                SettingItemBuilder registerOnThisDeviceItem = new SettingItemBuilder();
                registerOnThisDeviceItem.setTitle(R.string.calbeTec_cardSettings_actionRegisterOnThisDevice_title);
                registerOnThisDeviceItem.setIcon(R.drawable.tpmw_ic_register_on_this_device);
                registerOnThisDeviceItem.factory = new RegistrationSettingItem(
                        cardId,
                        new StringConfig(R.string.calbeTec_cardSettings_actionRegisterOnThisDevice_headline, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionRegisterOnThisDevice_message, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionRegisterOnThisDevice_buttonText, 2, null));

                this.activity.settingsFragment.renderItems(new ImmutableList.Builder()
                        .add(new SettingDivider(new f_2(8)))
                        .add(SettingSection.create(R.string.calbeTec_cardSettings_actionsSectionRegistrationTitle))
                        .add(registerOnThisDeviceItem.build())
                        .build());
                break;
            // Phone and email states build the same list shape, and both use
            // createSwitchToPushAuthItem for their single action.
            case REGISTERED_PHONE:
                this.showStateLabels(this.activity.getString(R.string.calbeTec_cardSettings_stateTargetPhone, threeDsCardViewModel.target), this.activity.getString(R.string.calbeTec_cardSettings_stateDescriptionLinkedToPhone));

                this.activity.settingsFragment.renderItems(new ImmutableList.Builder()
                        .add(new SettingDivider(new f_2(8)))
                        .add(SettingSection.create(R.string.calbeTec_cardSettings_actionsSectionRegistrationTitle))
                        .add(this.createSwitchToPushAuthItem(cardId))
                        .build());
                break;
            case REGISTERED_EMAIL:
                this.showStateLabels(this.activity.getString(R.string.calbeTec_cardSettings_stateTargetEmail, threeDsCardViewModel.target), this.activity.getString(R.string.calbeTec_cardSettings_stateDescriptionLinkedToEmail));
                this.activity.settingsFragment.renderItems(new ImmutableList.Builder()
                        .add(new SettingDivider(new f_2(8)))
                        .add(SettingSection.create(R.string.calbeTec_cardSettings_actionsSectionRegistrationTitle))
                        .add(this.createSwitchToPushAuthItem(cardId))
                        .build());
                break;
            // Deleted card: hides the three labels that showStateLabels makes visible and renders
            // a lifecycle section with only the unlock action and no leading divider.
            case DELETED:
                ((TextView) this.activity.views.prefs).setVisibility(View.GONE);
                ((TextView) this.activity.views.keysetHandle).setVisibility(View.GONE);
                ((TextView) this.activity.views.keyValueStore).setVisibility(View.GONE);

                SettingItemBuilder unlockCardItem = new SettingItemBuilder();
                unlockCardItem.setTitle(R.string.calbeTec_cardSettings_actionUnlockCard_title);
                unlockCardItem.setIcon(R.drawable.tpmw_ic_unlock);
                unlockCardItem.factory = new RegistrationSettingItem(
                        cardId,
                        new StringConfig(R.string.calbeTec_cardSettings_actionUnlockCard_headline, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionUnlockCard_message, 2, null),
                        new StringConfig(R.string.calbeTec_cardSettings_actionUnlockCard_buttonText, 2, null));

                this.activity.settingsFragment.renderItems(new ImmutableList.Builder()
                        .add(SettingSection.create(R.string.calbeTec_cardSettings_actionsSectionLifecycleTitle))
                        .add(unlockCardItem.build())
                        .build());
                break;
            // Any other state value is logged and the screen is closed instead of showing a
            // partial list.
            default:
                this.activity.logger.warn("3DS Card State {} not valid.", state);
                this.activity.finish();
        }
    }

    /**
     * A load failure is logged with the exception and the activity is closed.
     */
    @Override
    public void onDetail(@NonNull ApiException exception) {

        ((SwipeRefreshLayout) this.activity.views.aead).setRefreshing(false);

        this.activity.logger.error("An error occurred while loading the 3DS card.", exception);

        this.activity.finish();
    }

    /**
     * An action failure leaves the screen open and only hands the exception to the activity's
     * analytics.
     */
    @Override
    public void onAction(@NonNull ApiException exception) {

        ((SwipeRefreshLayout) this.activity.views.aead).setRefreshing(false);

        this.activity.analytics.dispatch(exception);
    }

    /**
     * Card not found: logs and closes; the spinner is not touched here.
     */
    @Override
    public void onCancel() {

        this.activity.logger.warn("3DS card not found.");

        this.activity.finish();
    }

    /**
     * Shows all three state labels again, since DELETED hides them, but sets text only on the
     * second and third, so the first keeps its existing text.
     */
    public void showStateLabels(@NonNull String target, @NonNull String description) {

        ((TextView) this.activity.views.prefs).setVisibility(View.VISIBLE);
        ((TextView) this.activity.views.keysetHandle).setVisibility(View.VISIBLE);
        ((TextView) this.activity.views.keyValueStore).setVisibility(View.VISIBLE);

        ((TextView) this.activity.views.keysetHandle).setText(target);
        ((TextView) this.activity.views.keyValueStore).setText(description);
    }

    /**
     * Builds the push-authentication row for the phone and email states. Unlike the other rows,
     * its button text is generalActionEnable from the localization object held in the activity's
     * Lazy component, resolved by getValue.
     */
    @NonNull
    public SettingItem createSwitchToPushAuthItem(@NonNull String cardId) {

        SettingItemBuilder switchToPushAuthItem = new SettingItemBuilder();
        switchToPushAuthItem.setTitle(R.string.calbeTec_cardSettings_actionSwitchToPushAuth_title);
        switchToPushAuthItem.setIcon(R.drawable.tpmw_ic_switch_to_push_auth);
        switchToPushAuthItem.factory = new RegistrationSettingItem(
                cardId,
                new StringConfig(R.string.calbeTec_cardSettings_actionSwitchToPushAuth_headline, 2, null),
                new StringConfig(R.string.calbeTec_cardSettings_actionSwitchToPushAuth_message, 2, null),
                ((TpmwBaseLocalization) ((Lazy) this.activity.component).getValue()).generalActionEnable);
        return switchToPushAuthItem.build();
    }
}
