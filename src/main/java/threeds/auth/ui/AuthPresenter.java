/*
 * Drives an authentication screen by reacting to signing callbacks for one AuthActivity. When a
 * request is ready it fills the activity's views from the request's name-value map, picks a
 * card-scheme logo and shows or hides three action buttons. The signing and verification callbacks
 * build a biometric prompt over a Signature, with the prompt's callbacks constructed around this
 * same presenter. The remaining callbacks finish or refresh the activity, show a dialog, open a
 * URL or hand an error to a dispatcher, always through the single activity reference set at
 * construction.
 */
package threeds.auth.ui;

import android.view.View;
import app.utils.AppUtils;

import app.ui.keyvalue.KeyValueAdapter;
import app.ui.keyvalue.KeyValueItem;


import app.flow2.StringUtils;

import app.error.handling.ConfigurableErrorHandler;
import app.error.handling.ErrorDispatcher;

import bindings.AuthBinding;

import signing.SignatureCallbacks;
import session.CardBrand;

import kotlin.Lazy;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.SerialDecoderUtils;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthActivity;
import com.albedor.tpmw.threeds.auth.ui.presentation.auth.view.AuthWarningCardView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import java.nio.charset.Charset;
import java.security.Signature;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;


import kotlin.jvm.internal.Intrinsics;

import app.error.ApiException;

import biometric.AuthenticationCallbackAdapter;
import biometric.Builder;

import biometric.PromptInfos;

import app.callbacks.ErrorHandler;
import app.callbacks.OnErrorListener;

import app.core.model.CardItemHolder;

import app.cards.list.CardClickListener;

import crypto.support.CryptoUtils;

import app.di3.HashTreeSigner;

import listeners.DialogActionListener;

import app.localization2.TpmwBaseLocalization;

import authactions.AuthAction;
import kotlin.text.StringsKt;

/**
 * Implements the signing listener and both biometric callbacks, so one instance serves the whole
 * flow for its activity.
 */
public final class AuthPresenter implements SignatureCallbacks.Listener, biometric.SucceededCallback, biometric.ErrorCallback {
    /**
     * Every callback reads or changes this activity; the presenter keeps no other state.
     */
    public final AuthActivity activity;

    public AuthPresenter(AuthActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-null action shows the button with its label and a click listener built from this
     * presenter, the button and the action. A null action hides it, clears the text and removes
     * the listener, so nothing is left over from an earlier request.
     */
    public final void bindButton(AuthAction cryptoOption, TpmwProgressButton tpmwProgressButton) {
        if (cryptoOption != null) {
            tpmwProgressButton.setText(cryptoOption.getLabel());
            tpmwProgressButton.setVisibility(View.VISIBLE);
            tpmwProgressButton.setOnClickListener(new CardClickListener(5, this, tpmwProgressButton, cryptoOption));
            return;
        }
        tpmwProgressButton.setText(null);
        tpmwProgressButton.setVisibility(View.GONE);
        tpmwProgressButton.setOnClickListener(null);
    }

    public final void authenticateWithBiometric(BiometricPrompt.PromptInfo promptInfo, Signature signature) {
        // The success and error wrappers are both built around this presenter before the adapter
        // is built, so the adapter carries both when the prompt starts.
        final Builder callbackBuilder = AuthenticationCallbackAdapter.builder(this.activity);
        callbackBuilder.succeededCallback = Optional.of(new OnErrorListener(this, 6));
        callbackBuilder.errorCallback = Optional.of(new ErrorHandler(this, 6));
        final AuthenticationCallbackAdapter build = callbackBuilder.build();
        // The prompt's callbacks run on the main executor, so they can update views directly.
        final Executor mainExecutor = this.activity.getApplicationContext().getMainExecutor();
        // The Signature goes in a CryptoObject, so the prompt authenticates that signature for the
        // user.
        new BiometricPrompt(this.activity, mainExecutor, build).authenticate(promptInfo, new BiometricPrompt.CryptoObject(signature));
    }

    /**
     * Shows the text only when it is non-null and not blank. Otherwise the view
     * is hidden (GONE) and its text cleared.
     */
    public static void setTextOrHide(TextView textView, String str) {
        Charset charset = StringUtils.utf8;
        boolean z = str != null ? !StringsKt.isBlank(str) : false;
        if (z) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str);
        } else {
            textView.setVisibility(View.GONE);
            textView.setText(null);
        }
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onAliasSelected(String str) {
        // enableButtons runs before the dialog is built. The dialog carries str with the offline-auth
        // description and a localized close button.
        int i = AuthActivity.NONE;
        AuthActivity authActivity = this.activity;
        authActivity.enableButtons();
        AlertDialog.Builder cacheConfig = new AlertDialog.Builder(authActivity);
        cacheConfig.setTitle(str);
        cacheConfig.setMessage(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_tordaNix_alertDescription);
        // The close label comes from the localization object that the activity's
        // dependencyProvider supplies lazily.
        cacheConfig.setPositiveButton(((TpmwBaseLocalization)((Lazy)authActivity.dependencyProvider).getValue()).generalActionClose.getText(), new DialogActionListener(this, 4));
        cacheConfig.show();
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onCancel() {
        // A cancel refreshes the activity rather than finishing it.
        this.activity.refresh();
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onError(String str) {
        // str is parsed as a URI. If openUrlWithIntentFirst opens it the activity finishes, otherwise this falls
        // back to onStop.
        Uri uri = Uri.parse(str);
        AuthActivity authActivity = this.activity;
        if (SerialDecoderUtils.openUrlWithIntentFirst(authActivity.getApplicationContext(), uri)) {
            authActivity.finish();
        } else {
            onStop();
        }
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onKeyLoaded(ApiException exception) {
        // Sets the activity's flag handled before enableButtons. It then passes the exception to an error store
        // built from a fresh client-builder copy, and calls showPrimaryButton last.
        AuthActivity authActivity = this.activity;
        authActivity.handled = true;
        authActivity.enableButtons();
        HashTreeSigner helper = ErrorDispatcher.sharedHelper;
        HashTreeSigner si = CryptoUtils.copyClientBuilder();
        si.store = new ConfigurableErrorHandler(authActivity, 1);
        si.createDispatcher(authActivity).handle(exception);
        authActivity.showPrimaryButton();
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onRequestReady(CardItemHolder item) {
        String returnUrlForCustomScheme;
        AuthActivity activity = this.activity;
        ((RecyclerView) activity.binding.keyValueItems).setVisibility(View.VISIBLE);
        ((ElevatedFrameLayout) activity.binding.buttonContainer).setVisibility(View.VISIBLE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        // The request's name-value map supplies the warning text under Info and the card scheme
        // under Scheme. These two keys and threeDSRequestorAppUrl are left out of the key-value
        // list built below.
        String info = (String) ((valvivel.ValviVelRequest) item.activity).nameValues.get("Info");
        // A non-blank Info shows the warning card with surface theme colours; a null or blank one
        // hides it.
        if (StringUtils.isNotBlank(info)) {
            ((AuthWarningCardView) activity.binding.warningCardView).setBackgroundColor(AppUtils.resolveThemeValue(activity, com.albedor.tpmw.branding.R.attr.tpmwColorSurface));
            ((AuthWarningCardView) activity.binding.warningCardView).setOnBackgroundColor(AppUtils.resolveThemeValue(activity, com.albedor.tpmw.branding.R.attr.tpmwColorOnSurface));
            ((AuthWarningCardView) activity.binding.warningCardView).setVisibility(View.VISIBLE);
            ((AuthWarningCardView) activity.binding.warningCardView).setText(info);
        } else {
            ((AuthWarningCardView) activity.binding.warningCardView).setVisibility(View.GONE);
        }
        // Title, description and service name each go through setTextOrHide, so a missing value
        // hides its view instead of leaving stale text. The description text is taken from the
        // imageUrl field as it stands.
        setTextOrHide((TextView) activity.binding.authTitle, (String) item.description);
        setTextOrHide((TextView) activity.binding.authDescription, (String) item.imageUrl);
        // The service name shows only when the launching intent sets SHOW_SERVICE_NAME to true and
        // item.label is non-null. The extra defaults to false, so a missing extra hides the name.
        if (activity.getIntent().getBooleanExtra("SHOW_SERVICE_NAME", false) && (returnUrlForCustomScheme = (String) item.label) != null) {
            setTextOrHide((TextView) activity.binding.serviceName, returnUrlForCustomScheme);
        } else {
            setTextOrHide((TextView) activity.binding.serviceName, null);
        }
        LinkedHashMap linkedHashMap = ((valvivel.ValviVelRequest) item.activity).nameValues;
        String scheme = (String) linkedHashMap.get("Scheme");
        // Only the exact, case-sensitive values Mastercard and Visa map to a brand. Anything else,
        // a missing key included, is UNKNOWN; for example "visa" gives UNKNOWN and no logo.
        CardBrand lookupCardBrand = Intrinsics.areEqual(scheme, "Mastercard") ? CardBrand.MASTERCARD : Intrinsics.areEqual(scheme, "Visa") ? CardBrand.VISA : CardBrand.UNKNOWN;
        // drawable stays null for UNKNOWN, which hides the logo view below.
        Drawable drawable = null;
        if (CardBrand.MASTERCARD.equals(lookupCardBrand)) {
            drawable = activity.getDrawable(com.albedor.tpmw.threeds.auth.ui.R.drawable.ic_logo_mastercard);
        } else if (CardBrand.VISA.equals(lookupCardBrand)) {
            drawable = activity.getDrawable(com.albedor.tpmw.threeds.auth.ui.R.drawable.ic_logo_visa);
        }
        ((ImageView) activity.binding.schemeLogo).setImageDrawable(drawable);
        ((ImageView) activity.binding.schemeLogo).setVisibility(drawable != null ? View.VISIBLE : View.GONE);
        // Copying into a LinkedHashMap keeps the request's key order. For example, keys Scheme,
        // Amount, Info, Merchant become the rows Amount and Merchant, in that order.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String str = (String) entry.getKey();
            if (!Intrinsics.areEqual(str, "Scheme") && !Intrinsics.areEqual(str, "Info") && !Intrinsics.areEqual(str, "threeDSRequestorAppUrl")) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            String str2 = (String) entry2.getKey();
            // A null key fails this check before its row is added.
            Intrinsics.checkNotNullParameter(str2, "value");
            // Each key becomes the row's label through StringConfig, and the entry's value becomes
            // the row's text.
            builder.add(new KeyValueItem(new StringConfig(0, 1, str2), (String) entry2.getValue(), null, null));
        }
        // A new adapter and layout manager are set on each call, so a repeated onRequestReady
        // replaces the list rather than adding to it.
        RecyclerView.Adapter adapter = new KeyValueAdapter();
        ((RecyclerView) activity.binding.keyValueItems).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) activity.binding.keyValueItems).setAdapter(adapter);
        ((KeyValueAdapter) adapter).submitList(builder.build());
        AuthBinding binding = activity.binding;
        ElevatedFrameLayout.bindScrollViewOf((ElevatedFrameLayout) binding.buttonContainer, (NestedScrollView) binding.scrollView);
        TpmwProgressButton primaryButton = (TpmwProgressButton) activity.binding.positiveButton;
        // The positive, negative and neutral buttons take the request's name, subtitle and action
        // fields, and bindButton hides any button whose action is null.
        bindButton((AuthAction) item.name, primaryButton);
        TpmwProgressButton secondaryButton = (TpmwProgressButton) activity.binding.negativeButton;
        bindButton((AuthAction) item.subtitle, secondaryButton);
        TpmwProgressButton otherButton = (TpmwProgressButton) activity.binding.neutralButton;
        bindButton((AuthAction) item.action, otherButton);
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onSigned(String str, Signature signature) {
        // The signing prompt uses the auth title and subtitle and shows str as its description;
        // onVerified builds the same prompt with the enrol strings.
        BiometricPrompt.PromptInfo.Builder promptInfo = PromptInfos.newPromptInfo();
        promptInfo.setTitle(this.activity.getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_auth_biometric_title));
        promptInfo.setSubtitle(this.activity.getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_auth_biometric_subtitle));
        promptInfo.setDescription(str);
        authenticateWithBiometric(promptInfo.build(), signature);
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onStart() {
        // Unlike onStop, which finishes with success, this removes the whole task as well as
        // finishing the activity.
        this.activity.finishAndRemoveTask();
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onStop() {
        // onError also reaches this when the parsed URL cannot be opened.
        this.activity.finishWithSuccess();
    }

    @Override // signing.SignatureCallbacks.Listener
    public final void onVerified(String str, Signature signature) {
        BiometricPrompt.PromptInfo.Builder promptInfo = PromptInfos.newPromptInfo();
        promptInfo.setTitle(this.activity.getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_enroll_biometric_title));
        promptInfo.setSubtitle(this.activity.getString(com.albedor.tpmw.threeds.auth.ui.R.string.threeDS_enroll_biometric_subtitle));
        promptInfo.setDescription(str);
        authenticateWithBiometric(promptInfo.build(), signature);
    }

    /** The prompt unlocked the request's signature: the presenter signs the request with it. */
    @Override // biometric.SucceededCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.activity.presenter.startBiometricAuth();
    }

    /** The prompt was cancelled or failed: the buttons can be tapped again. */
    @Override // biometric.ErrorCallback
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        this.activity.enableButtons();
    }
}
