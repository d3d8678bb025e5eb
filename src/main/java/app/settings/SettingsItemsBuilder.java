/*
 * Two-argument coroutine lambda that turns a ReplacementSupportState into the settings list shown
 * by PaymentSettingsFragment. invoke goes through create, which stores the state on a fresh
 * instance, then invokeSuspend builds the list synchronously and hands it to the fragment's
 * renderItems. Items appear in a fixed order: app access settings (only if biometrics replacement
 * is supported), change password, message center (only if supported), FAQ, terms of use, delete
 * identity, app reset and logout, each followed by a divider. It never suspends and returns Unit
 * once rendering has been requested.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.di9.BinaryFunction;
import app.call.ScreenFactory;
import app.messages.MessagesSettingItemFragmentFactory;

import com.google.common.collect.ImmutableList;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.oidc.common.SxbOidcReplacementSettingsActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailValidationActivity;
import com.albedor.sxb.identitydelete.presentation.DeleteIdentityActivity;
import com.albedor.sxb.userlogout.presentation.SxbLogoutActivity;
import com.albedor.tpmw.core.app.presentation.reset.view.ObdaLinActivity;
import com.albedor.tpmw.core.app.presentation.settings.SettingDivider;
import com.albedor.tpmw.core.app.presentation.settings.SettingItem;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemBuilder;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemSpec;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewFactory;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModel;
import com.albedor.tpmw.core.app.presentation.settings.SettingItemViewModelBuilder;
import com.albedor.tpmw.ui.components.util.StringConfig;

import kotlin.coroutines.Continuation;

import ui.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsItemsBuilder extends SuspendLambda implements BinaryFunction {
    /**
     * Assigned by create before invokeSuspend runs; read twice as a ReplacementSupportState, once
     * for each flag.
     */
    public Object state;
    /**
     * The fragment that both resolves string resources and receives the finished list.
     */
    public final PaymentSettingsFragment viewModel;

    public SettingsItemsBuilder(PaymentSettingsFragment paymentSettingsFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons w2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // With this flag false the list starts directly with the change-password item.
        boolean z = ((ReplacementSupportState) this.state).biometricsReplacementSupported;
        ImmutableList.Builder builderAdd = ImmutableList.builder();
        // Items built with SettingItemSpec.create are bound to an activity class, while the FAQ
        // and terms items below are built from a string resource instead.
        if (z) {
            SettingItemBuilder settingsItemBuilder = SettingItemSpec.create(SxbOidcReplacementSettingsActivity.class);
            settingsItemBuilder.setIcon(R.drawable.ic_lock);
            SettingItemBuilder settingsItemBuilder2 = settingsItemBuilder;
            int sxb_oidcReplacement_settings_title = R.string.auth_appAccessSettings_title;
            settingsItemBuilder2.setTitle(sxb_oidcReplacement_settings_title);
            builderAdd.add(settingsItemBuilder2.build()).add(SettingDivider.create());
        }
        SettingItemBuilder settingsItemBuilder3 = SettingItemSpec.create(SxbRendaTixEmailValidationActivity.class);
        settingsItemBuilder3.setIcon(R.drawable.ic_password);
        SettingItemBuilder settingsItemBuilder4 = settingsItemBuilder3;
        int sxb_rendaTix_changePassword_title = R.string.oidc_rendaTix_changePasswordAction;
        settingsItemBuilder4.setTitle(sxb_rendaTix_changePassword_title);
        builderAdd.add(settingsItemBuilder4.build()).add(SettingDivider.create());
        // The message center item is assembled differently from the others: a SettingItemViewModel
        // is built by hand and paired with a MessagesSettingItemFragmentFactory in a SettingItem.
        if (((ReplacementSupportState) this.state).messageCenterSupported) {
            ScreenFactory messagesSettingItemFragmentFactory = new ScreenFactory(8);
            int sxb_messageCenter_title = R.string.sxb_messageCenter_title;
            StringConfig viewModel = new StringConfig(sxb_messageCenter_title, 2, null);
            int sxb_icon_message_center_drawable = R.drawable.ic_email;
            MessagesSettingItemFragmentFactory messagesSettingItem = new MessagesSettingItemFragmentFactory(messagesSettingItemFragmentFactory);
            SettingItemViewModelBuilder settingItemViewModel = new SettingItemViewModelBuilder();
            settingItemViewModel.title = viewModel;
            settingItemViewModel.icon = sxb_icon_message_center_drawable;
            SettingItemViewModel model = settingItemViewModel.build();
            builderAdd.add(new SettingItem(model, messagesSettingItem)).add(SettingDivider.create());
        }
        // Fragment.getString needs the fragment attached to a context, so this lambda must only
        // run while the fragment is attached or it throws IllegalStateException.
        String strY = this.viewModel.getString(com.albedor.sxb.common.R.string.sxb_config_url_faq);
        SettingItemBuilder settingsItemBuilder5 = new SettingItemBuilder();
        settingsItemBuilder5.factory = new SettingItemViewFactory(strY, 0);
        settingsItemBuilder5.setIcon(R.drawable.ic_faq);
        SettingItemBuilder settingsItemBuilder6 = settingsItemBuilder5;
        int sxb_profile_faq_title = R.string.sxb_profile_faq_title;
        settingsItemBuilder6.setTitle(sxb_profile_faq_title);
        // ImmutableList.Builder.add returns the same builder, so builderAdd2 through builderAdd5
        // are all builderAdd, and the build call near the end sees every item added through any of
        // them.
        ImmutableList.Builder builderAdd2 = builderAdd.add(settingsItemBuilder6.build()).add(SettingDivider.create());
        String strY2 = this.viewModel.getString(com.albedor.sxb.common.R.string.sxb_config_url_termsOfUse);
        SettingItemBuilder settingsItemBuilder7 = new SettingItemBuilder();
        settingsItemBuilder7.factory = new SettingItemViewFactory(strY2, 0);
        settingsItemBuilder7.setIcon(R.drawable.ic_terms_and_conditions);
        SettingItemBuilder settingsItemBuilder8 = settingsItemBuilder7;
        int sxb_profile_termsOfUse_title = R.string.sxb_profile_termsOfUse_title;
        settingsItemBuilder8.setTitle(sxb_profile_termsOfUse_title);
        // The terms item follows the FAQ pattern: a string resource passed to
        // SettingItemViewFactory with 0, then an icon and title.
        ImmutableList.Builder builderAdd3 = builderAdd2.add(settingsItemBuilder8.build()).add(SettingDivider.create());
        SettingItemBuilder settingsItemBuilder9 = SettingItemSpec.create(DeleteIdentityActivity.class);
        settingsItemBuilder9.setIcon(R.drawable.ic_delete_user);
        SettingItemBuilder settingsItemBuilder10 = settingsItemBuilder9;
        int sxb_profile_delete_user_title = R.string.sxb_profile_deleteUser_title;
        settingsItemBuilder10.setTitle(sxb_profile_delete_user_title);
        ImmutableList.Builder builderAdd4 = builderAdd3.add(settingsItemBuilder10.build()).add(SettingDivider.create());
        SettingItemBuilder settingsItemBuilder11 = SettingItemSpec.create(ObdaLinActivity.class);
        settingsItemBuilder11.setIcon(R.drawable.ic_reset);
        // The reset item's title is set as a StringConfig rather than through setTitle, which is
        // why the builder's model has to be created first.
        StringConfig viewModel2 = ActivityUtils.stringConfigOf(R.string.sxb_profile_app_reset);
        // _model can still be null here, since only setIcon has run on this builder; assigning the
        // title without this check would throw NullPointerException.
        if (settingsItemBuilder11._model == null) {
            settingsItemBuilder11._model = new SettingItemViewModelBuilder();
        }
        settingsItemBuilder11._model.title = viewModel2;
        SettingItemBuilder settingsItemBuilder12 = settingsItemBuilder11;
        ImmutableList.Builder builderAdd5 = builderAdd4.add(settingsItemBuilder12.build()).add(SettingDivider.create());
        SettingItemBuilder settingsItemBuilder13 = SettingItemSpec.create(SxbLogoutActivity.class);
        settingsItemBuilder13.setIcon(R.drawable.ic_sign_out);
        SettingItemBuilder settingsItemBuilder14 = settingsItemBuilder13;
        int sxb_profile_logout_title = R.string.sxb_profile_logout_title;
        settingsItemBuilder14.setTitle(sxb_profile_logout_title);
        // Every item, the last included, is followed by a divider: with both flags false the list
        // holds 6 items and 6 dividers (12 entries), with both true 8 items and 8 dividers (16
        // entries).
        builderAdd5.add(settingsItemBuilder14.build()).add(SettingDivider.create());
        PaymentSettingsFragment paymentSettingsFragment = this.viewModel;
        ImmutableList immutableListBuild = builderAdd.build();
        // Guards the Kotlin non-null contract of renderItems; build on an ImmutableList.Builder
        // does not return null.
        Intrinsics.checkNotNullExpressionValue(immutableListBuild, "build(...)");
        paymentSettingsFragment.renderItems(immutableListBuild);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // The first argument must be a ReplacementSupportState and the second a Continuation, or
        // the casts throw ClassCastException.
        return ((SettingsItemsBuilder) create((ReplacementSupportState) p, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each state delivery separate from the others.
        SettingsItemsBuilder settingsItemsBuilder = new SettingsItemsBuilder(this.viewModel, continuation);
        settingsItemsBuilder.state = obj;
        return settingsItemsBuilder;
    }
}
