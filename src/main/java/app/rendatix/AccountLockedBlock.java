/*
 * Runs one of three account-locked screen actions, picked by the integer given at construction.
 * Action 0 inflates the screen layout and returns a binding over its views, throwing if an
 * expected view is absent. Action 1 starts the help screen that the app-wide help intent factory
 * builds for this activity. Any other value finishes the activity. Only action 0 returns a
 * binding; the others return Unit.
 */
package app.rendatix;

import kotlin.Unit;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.core3.AppHelpers;
import layouts.ArticleLayoutBinding;
import app.di9.NullaryFunction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.app.features.oidc.rendatix.SxbRendaTixAccountLockedActivity;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.oidc.rendatix.R;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

public final class AccountLockedBlock implements NullaryFunction {
    /**
     * Fixed at construction; 0 and 1 pick the named branches of invoke, and every other value
     * falls through to finishing the activity.
     */
    public final int action;
    public final SxbRendaTixAccountLockedActivity activity;

    public AccountLockedBlock(SxbRendaTixAccountLockedActivity sxbRendaTixAccountLockedActivity, int action) {
        this.action = action;
        this.activity = sxbRendaTixAccountLockedActivity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SxbRendaTixAccountLockedActivity sxbRendaTixAccountLockedActivity = this.activity;
        switch (this.action) {
            // The layout is inflated without a parent, so the returned root is detached and the
            // caller decides where to attach it.
            case 0:
                // Inflate the layout and bind its views; the id of the first missing view is reported
                View viewInflate = sxbRendaTixAccountLockedActivity.getLayoutInflater().inflate(R.layout.activity_nca_auth_account_locked, (ViewGroup) null, false);
                // Lookups run in the order buttonContainer, close, description, icon,
                // primaryAction, scrollView, secondaryAction, title, with viewId set just before
                // each; e.g. with icon and title both missing, only icon is named because the
                // chain stops at the first null.
                int viewId = R.id.buttonContainer;
                ElevatedFrameLayout elevatedFrameLayout = (ElevatedFrameLayout) ViewBindings.findChildViewById(viewInflate, viewId);
                if (elevatedFrameLayout != null) {
                    viewId = R.id.close;
                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, viewId);
                    if (imageButton != null) {
                        viewId = R.id.description;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, viewId);
                        if (textView != null) {
                            viewId = R.id.icon;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, viewId);
                            if (imageView != null) {
                                viewId = R.id.primaryAction;
                                TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) ViewBindings.findChildViewById(viewInflate, viewId);
                                if (tpmwProgressButton != null) {
                                    viewId = R.id.scrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, viewId);
                                    if (nestedScrollView != null) {
                                        viewId = R.id.secondaryAction;
                                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, viewId);
                                        if (materialButton != null) {
                                            viewId = R.id.title;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, viewId);
                                            if (textView2 != null) {
                                                // The root is cast to ConstraintLayout, so the
                                                // layout's root element must be one; the binding
                                                // receives the root followed by the eight views in
                                                // lookup order.
                                                return new ArticleLayoutBinding((ConstraintLayout) viewInflate, elevatedFrameLayout, imageButton, textView, imageView, tpmwProgressButton, nestedScrollView, materialButton, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null; getResourceName turns the numeric id held
                // in viewId into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(viewId)));
            case 1:
                SxbRendaTixAccountLockedActivity.Companion companion = SxbRendaTixAccountLockedActivity.INSTANCE;
                // The factory is taken from the application instance and called with this
                // activity; its result is cast to Intent, so it must return one.
                Intent intent = (Intent) AppHelpers.getAppInstance().helpIntentFactory.invoke(sxbRendaTixAccountLockedActivity);
                sxbRendaTixAccountLockedActivity.startActivity(intent);
                return unit;
            default:
                SxbRendaTixAccountLockedActivity.Companion companion2 = SxbRendaTixAccountLockedActivity.INSTANCE;
                // Any action other than 0 or 1, such as 2 or -1, just finishes the activity and
                // returns Unit.
                sxbRendaTixAccountLockedActivity.finish();
                return unit;
        }
    }
}
