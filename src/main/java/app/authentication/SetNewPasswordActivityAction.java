/*
 * Groups zero-argument actions and factories for SetNewPasswordActivity, chosen by the mode passed
 * in. Some modes act and return Unit: they cancel and finish, or dispatch an event to the
 * activity's lazily resolved AuthenticationViewModel. Other modes build objects: Koin parameters
 * holding the authentication and restart URLs, the parcelled Arguments from the launching intent,
 * the inflated view binding, a client from CryptoUtils, or a top-message from AppUtils2. invoke
 * returns Object, and its real type depends on mode.
 */
package app.authentication;

import kotlin.Unit;

import kotlin.Lazy;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.core.widget.NestedScrollView;

import org.koin.core.parameter.ParametersHolder;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.oidc.rendatix.presentation.resetpassword.setnewpassword.RendaTixSetNewPasswordActivity;
import com.albedor.tpmw.ui.components.bottomsheet.TpmwBottomSheetViewContainer;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import app.login.flow.CloseAction;
import app.di9.NullaryFunction;

import app.inject.SharedUtils;

import app.di3.HashTreeSigner;

import app.error.handling.ErrorDispatcher;

import app.topmessage.DialogManager;

import app.util3.AppUtils2;

import auth.error.AuthenticationUrl;

import auth.error.RestartAuthenticationUrl;

import crypto.support.CryptoUtils;

import layouts.BottomSheetToolbarBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;

public final class SetNewPasswordActivityAction implements NullaryFunction {

    /**
     * Chooses the invoke branch. Each constructor branch stores the same values, so any int is
     * accepted, and values without a case fall to the default close dispatch.
     */
    public final int mode;
    public final SetNewPasswordActivity activity;

    public SetNewPasswordActivityAction(SetNewPasswordActivity setNewPasswordActivity, int i) {
        switch (i) {
            case 1:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            case 2:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            case 3:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            case 4:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            case 5:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            case 6:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
            default:
                this.mode = i;
                this.activity = setNewPasswordActivity;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SetNewPasswordActivity setNewPasswordActivity = this.activity;
        switch (this.mode) {
            case 0:
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled result.
                setNewPasswordActivity.setResult(0);
                setNewPasswordActivity.finish();
                return unit;
            case 1:
                ((AuthenticationViewModel) ((Lazy) setNewPasswordActivity.viewModel).getValue()).dispatch(GooglePayCard.INSTANCE);
                return unit;
            case 2:
                // Both URLs are read from the Arguments behind the same Lazy, so the two getValue
                // calls see one object. The authentication URL is placed first in the list, and
                // the holder's second argument is null.
                return new ParametersHolder(CollectionsKt.listOf(new AuthenticationUrl(((RendaTixSetNewPasswordActivity.Arguments) setNewPasswordActivity.lazyOtpView.getValue()).getAuthenticationUrl()), new RestartAuthenticationUrl(((RendaTixSetNewPasswordActivity.Arguments) setNewPasswordActivity.lazyOtpView.getValue()).getRestartAuthenticationUrl())), null);
            case 3:
                Intent intent = setNewPasswordActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // Reads the Arguments parcelable stored under "argumentsKey". The class argument
                // lets IntentCompat type-check the extra across API levels.
                RendaTixSetNewPasswordActivity.Arguments rendaTixSetNewPasswordActivity$Arguments = IntentCompat.getParcelableExtra(intent, "argumentsKey", RendaTixSetNewPasswordActivity.Arguments.class);
                if (rendaTixSetNewPasswordActivity$Arguments != null) {
                    return rendaTixSetNewPasswordActivity$Arguments;
                }
                // A launch without these arguments fails here at once instead of returning null.
                throw new IllegalStateException("The arguments for the RendaTixSetNewPasswordActivity are required, but haven't been provided.");
            case 4:
                // Inflated with no parent and without attaching, so the root is the view later
                // cast and handed to the binding.
                View inflate = setNewPasswordActivity.getLayoutInflater().inflate(R.layout.activity_nca_auth_set_new_password, null, false);
                // viewId is updated before each lookup, so if a lookup returns null it still names
                // the view that was missing.
                int viewId = R.id.appBarLayout;
                // appBarLayout and scrollView must be present but are not kept. The other views
                // found are passed to the binding in lookup order.
                if (((AppBarLayout) SharedUtils.findChildById(inflate, viewId)) != null) {
                    viewId = R.id.bottomSheetViewContainer;
                    TpmwBottomSheetViewContainer tpmwBottomSheetViewContainer = (TpmwBottomSheetViewContainer) SharedUtils.findChildById(inflate, viewId);
                    if (tpmwBottomSheetViewContainer != null) {
                        viewId = R.id.confirm;
                        TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(inflate, viewId);
                        if (tpmwProgressButton != null) {
                            viewId = R.id.confirmPasswordInputContainer;
                            FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(inflate, viewId);
                            if (frameLayout != null) {
                                viewId = R.id.container;
                                ConstraintLayout constraintLayout = (ConstraintLayout) SharedUtils.findChildById(inflate, viewId);
                                if (constraintLayout != null) {
                                    viewId = R.id.description;
                                    TextView textView = (TextView) SharedUtils.findChildById(inflate, viewId);
                                    if (textView != null) {
                                        viewId = R.id.logo;
                                        ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, viewId);
                                        if (imageView != null) {
                                            viewId = R.id.passwordInputContainer;
                                            FrameLayout frameLayout2 = (FrameLayout) SharedUtils.findChildById(inflate, viewId);
                                            if (frameLayout2 != null) {
                                                viewId = R.id.scrollView;
                                                if (((NestedScrollView) SharedUtils.findChildById(inflate, viewId)) != null) {
                                                    viewId = R.id.title;
                                                    TextView textView2 = (TextView) SharedUtils.findChildById(inflate, viewId);
                                                    if (textView2 != null) {
                                                        viewId = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, viewId);
                                                        if (toolbar != null) {
                                                            viewId = R.id.viewsContainer;
                                                            FrameLayout frameLayout3 = (FrameLayout) SharedUtils.findChildById(inflate, viewId);
                                                            if (frameLayout3 != null) {
                                                                // The root is cast to CoordinatorLayout, so the
                                                                // layout's root element must be one.
                                                                return new BottomSheetToolbarBinding((CoordinatorLayout) inflate, tpmwBottomSheetViewContainer, tpmwProgressButton, frameLayout, constraintLayout, textView, imageView, frameLayout2, textView2, toolbar, frameLayout3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if R.id.confirm is absent, viewId still holds R.id.confirm, and the
                // message ends with that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 5:
                HashTreeSigner sharedHelper = ErrorDispatcher.sharedHelper;
                return CryptoUtils.buildClient(setNewPasswordActivity);
            case 6:
                Logger logger = DialogManager.logger;
                return AppUtils2.getActivityTopMessage(setNewPasswordActivity);
            default:
                ((AuthenticationViewModel) ((Lazy) setNewPasswordActivity.viewModel).getValue()).dispatch(CloseAction.INSTANCE);
                return unit;
        }
    }
}
