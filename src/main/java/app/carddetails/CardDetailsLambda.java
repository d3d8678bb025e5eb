/*
 * Supplies two deferred values for the card details screen from one function object, picked by an
 * integer id. Id 0 reads the required card id string from the activity's launching intent. Any
 * other id inflates the screen layout and wraps its views in a binding. Both paths read only the
 * activity given at construction, and both throw instead of returning null when something required
 * is absent.
 */
package app.carddetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.card.app.R;
import com.albedor.tpmw.card.app.presentation.carddetails.CardDetailsActivity;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import ui.views.CardDetailsBinding;

public final class CardDetailsLambda implements NullaryFunction {
    public final int lambdaId;
    public final CardDetailsActivity activity;

    /**
     * The id is final, so each instance yields the same kind of value on every invoke call.
     */
    public CardDetailsLambda(CardDetailsActivity cardDetailsActivity, int i) {
        this.lambdaId = i;
        this.activity = cardDetailsActivity;
    }

    @Override
    public final Object invoke() {
        CardDetailsActivity cardDetailsActivity = this.activity;
        // 0 supplies the card id extra, any other id inflates the view binding
        switch (this.lambdaId) {
            case 0:
                int i = CardDetailsActivity.defaultValue;
                String stringExtra = cardDetailsActivity.getIntent().getStringExtra("cardId");
                // getStringExtra returns null when the extra is absent, and that case becomes an
                // IllegalStateException naming the key instead of passing null on.
                if (stringExtra != null) {
                    return stringExtra;
                }
                throw new IllegalStateException("Card Id was not provided using key: cardId");
            default:
                int i2 = CardDetailsActivity.defaultValue;
                // The layout is inflated with a null parent and is not attached, so its root comes
                // back detached; the cast when building the binding requires that root to be a
                // CoordinatorLayout.
                View inflate = cardDetailsActivity.getLayoutInflater().inflate(R.layout.tpmw_activity_card_details, (ViewGroup) null, false);
                // viewId is set before each lookup, so when a lookup fails the exception below
                // names that view; e.g. if the app bar and container are found but cardImage is
                // not, the message gives cardImage's resource name.
                int viewId = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) SharedUtils.findChildById(inflate, viewId);
                if (appBarLayout != null) {
                    viewId = R.id.cardDetailsContainer;
                    FrameLayout frameLayout = (FrameLayout) SharedUtils.findChildById(inflate, viewId);
                    if (frameLayout != null) {
                        viewId = R.id.cardImage;
                        TpmwCardImageView tpmwCardImageView = (TpmwCardImageView) SharedUtils.findChildById(inflate, viewId);
                        if (tpmwCardImageView != null) {
                            viewId = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) SharedUtils.findChildById(inflate, viewId);
                            if (progressBar != null) {
                                viewId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, viewId);
                                if (toolbar != null) {
                                    return new CardDetailsBinding((CoordinatorLayout) inflate, frameLayout, tpmwCardImageView, progressBar, toolbar);
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null, and viewId still holds the id of that
                // missing view.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
    }
}
