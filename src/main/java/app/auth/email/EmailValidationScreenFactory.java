/*
 * Supplies the lazily created objects of the email validation activity, picked by kind. Kind 0
 * inflates the layout and binds its views, 1 builds a client through CryptoUtils, and 2 gets the
 * activity's TopMessageManager. Any other kind builds the RendaTixEmailValidationConfig that
 * describes the screen's logo, input, texts, intent creators and messages. Each invoke call builds
 * a new object; caching is left to the Lazy that wraps the factory in the base activity.
 */
package app.auth.email;

import app.channels.SetNewPasswordIntentRef;

import app.di.definitions.DispatchFunction;

import app.di3.HashTreeSigner;

import app.error.handling.ErrorDispatcher;

import app.input.ClearIcon;

import app.inject.SharedUtils;

import app.ui.listeners.ImeAction;

import app.topmessage.TopMessageManager;

import app.di9.NullaryFunction;

import crypto.support.CryptoUtils;

import navigation.EmailVerificationIntentCreator;
import navigation.EmailVerificationIntentRef;
import navigation.SetNewPasswordIntentCreator;

import ui.input.CredentialInputFieldConfig;
import ui.input.EmailInputType;

import app.topmessage.ActivityTopMessageProvider;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailValidationActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixEmailVerificationActivity;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixSetNewPasswordActivity;
import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.util.StringConfig;

import org.slf4j.Logger;

import kotlin.jvm.internal.Intrinsics;

import layouts.CoordinatorLayoutBinding;

import ui.ActivityUtils;

public final class EmailValidationScreenFactory implements NullaryFunction {
    public final int kind;
    public final SxbRendaTixEmailValidationActivity activity;

    public EmailValidationScreenFactory(SxbRendaTixEmailValidationActivity sxbRendaTixEmailValidationActivity, int kind) {
        this.kind = kind;
        this.activity = sxbRendaTixEmailValidationActivity;
    }

    @Override
    public final Object invoke() {
        SxbRendaTixEmailValidationActivity sxbRendaTixEmailValidationActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Inflated with a null parent and attachToRoot false, so the root has no parent
                // until setContentView adds it.
                View inflate = sxbRendaTixEmailValidationActivity.getLayoutInflater().inflate(R.layout.activity_nca_auth_email_validation, null, false);
                // viewId is reassigned before each lookup, so if a lookup fails the exception
                // below names the first view that was missing.
                int viewId = R.id.back;
                // Each lookup is nested in the previous null check, so the binding is built only
                // when all nine views are found.
                ImageButton imageButton = (ImageButton) SharedUtils.findChildById(inflate, viewId);
                if (imageButton != null) {
                    viewId = R.id.container;
                    ConstraintLayout constraintLayout = (ConstraintLayout) SharedUtils.findChildById(inflate, viewId);
                    if (constraintLayout != null) {
                        viewId = R.id.description;
                        TextView textView = (TextView) SharedUtils.findChildById(inflate, viewId);
                        if (textView != null) {
                            viewId = R.id.emailFieldContainer;
                            FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(inflate, viewId);
                            if (frameLayout != null) {
                                viewId = R.id.emailValidationButton;
                                TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, viewId);
                                if (tpmwProgressButton != null) {
                                    viewId = R.id.logo;
                                    ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, viewId);
                                    if (imageView != null) {
                                        viewId = R.id.scrollView;
                                        // The scroll view must exist but is not kept in the
                                        // binding.
                                        if (((ScrollView) SharedUtils.findChildById(inflate, viewId)) != null) {
                                            viewId = R.id.title;
                                            TextView titleView = (TextView) SharedUtils.findChildById(inflate, viewId);
                                            if (titleView != null) {
                                                viewId = R.id.topRightIcon;
                                                ImageButton topRightButton = (ImageButton) SharedUtils.findChildById(inflate, viewId);
                                                if (topRightButton != null) {
                                                    // The root is cast to CoordinatorLayout, so the
                                                    // layout's root must be one or this throws
                                                    // ClassCastException.
                                                    return new CoordinatorLayoutBinding((CoordinatorLayout) inflate, imageButton, constraintLayout, textView, frameLayout, tpmwProgressButton, imageView, titleView, topRightButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if R.id.logo is absent, viewId still holds R.id.logo, and the message
                // ends with that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            case 1: {
                HashTreeSigner hashTreeSigner = ErrorDispatcher.sharedHelper;
                // Builds a new client on each call, so the Lazy wrapper is what keeps one per
                // activity.
                return CryptoUtils.buildClient(sxbRendaTixEmailValidationActivity);
            }
            case 2: {
                Logger logger = TopMessageManager.LOGGER;
                // The manager is obtained for this activity, so messages show on this screen.
                return ActivityTopMessageProvider.forActivity(sxbRendaTixEmailValidationActivity);
            }
            default: {
                int zero = SxbRendaTixEmailValidationActivity.zero;
                int logoId = com.albedor.sxb.app.R.drawable.img_login_logo;
                StringConfig inputHint = ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_emailValidationInputHint);
                int emailIconId = com.albedor.sxb.app.R.drawable.ic_email;
                ImeAction imeAction = ImeAction.NEXT;
                EmailInputType type = EmailInputType.INSTANCE;
                int clearIconId = com.albedor.sxb.app.R.drawable.tpmw_ic_clear;
                Intrinsics.checkNotNullParameter(sxbRendaTixEmailValidationActivity, "<this>");
                // getDrawable may return null; the field is then set up without a clear icon
                // instead of failing.
                Drawable drawable = sxbRendaTixEmailValidationActivity.getDrawable(clearIconId);
                ClearIcon clearIcon;
                if (drawable != null) {
                    clearIcon = new ClearIcon(drawable);
                } else {
                    clearIcon = null;
                }
                // Arguments in order: hint text, leading email icon, the number 50, email input
                // type, IME action NEXT, and the optional clear icon.
                CredentialInputFieldConfig inputFieldConfig = new CredentialInputFieldConfig(inputHint, emailIconId, 50, type, imeAction, clearIcon);
                StringConfig title = ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_emailValidationTitle);
                StringConfig description = ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_emailValidationDescription);
                StringConfig action = ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_emailValidationAction);
                StringConfig error = ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_emailValidationError);
                // Each reference binds the target activity's INTENT_CREATOR together with its
                // createIntent method name and signature. The result callback reads the bound
                // receiver of the set-new-password reference.
                EmailVerificationIntentRef emailVerificationIntent = new EmailVerificationIntentRef(4, SxbRendaTixEmailVerificationActivity.INTENT_CREATOR, EmailVerificationIntentCreator.class, "createIntent", "createIntent-6nTlxXw(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", 0, 0);
                SetNewPasswordIntentRef setNewPasswordIntent = new SetNewPasswordIntentRef(3, SxbRendaTixSetNewPasswordActivity.INTENT_CREATOR, SetNewPasswordIntentCreator.class, "createIntent", "createIntent-R3IKiGo(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;)Landroid/content/Intent;", 0, 2);
                // Title and description pairs for the token-expired and rate-limit-reached
                // messages, both built from string resources.
                TopMessageConfig topMessageConfig = new TopMessageConfig(ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_tokenExpiredTitle), ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_tokenExpiredDescription));
                TopMessageConfig topMessageConfig2 = new TopMessageConfig(ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_rateLimitReachedTitle), ActivityUtils.stringConfigOf(com.albedor.sxb.app.R.string.oidc_rendaTix_rateLimitReachedDescription));
                // Title, description, action and error are all StringConfig, so swapping two of
                // them still compiles; their order must match the constructor.
                return new RendaTixEmailValidationConfig(logoId, inputFieldConfig, title, description, action, error, new DispatchFunction(29), emailVerificationIntent, setNewPasswordIntent, topMessageConfig, topMessageConfig2);
            }
        }
    }
}
