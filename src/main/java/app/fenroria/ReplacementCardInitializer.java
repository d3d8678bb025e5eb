/*
 * Builds one of two values for the replacement card screen from the same activity, chosen by kind
 * when invoke() runs. Kind 0 inflates the screen layout and checks that its app bar, new and old
 * card views and toolbar exist before wrapping them in a FenroRiaBinding. Any other kind reads the
 * "cardId" intent extra and wraps it in a Koin ParametersHolder. Neither branch returns null: a
 * missing view or card id throws.
 */
package app.fenroria;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.app.R;
import com.albedor.sxb.app.features.fenroRia.presentation.SxbCardViewWidget;
import com.albedor.sxb.app.features.fenroRia.presentation.SxbReplacementCardActivity;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import org.koin.core.parameter.ParametersHolder;
import ui.binding.FenroRiaBinding;

import kotlin.collections.ArraysKt;

public final class ReplacementCardInitializer implements NullaryFunction {
    /**
     * Only 0 selects the layout binding; every other value, negative or large, selects the card id
     * parameters.
     */
    public final int kind;
    public final SxbReplacementCardActivity activity;

    public ReplacementCardInitializer(SxbReplacementCardActivity sxbReplacementCardActivity, int kind) {
        this.kind = kind;
        this.activity = sxbReplacementCardActivity;
    }

    @Override
    public final Object invoke() {
        String cardId = null;
        Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultIndex = SxbReplacementCardActivity.DEFAULT_INDEX;
                // The view is inflated without a parent, and its root is cast to LinearLayout when
                // the binding is built.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_replacement_card, null, false);
                // viewId always holds the id of the last lookup, so if one returns null the
                // exception below names that view; with the toolbar missing, for example, it names
                // R.id.toolbar.
                int viewId = R.id.appBarLayout;
                // The app bar is only checked for presence and is not passed to the binding.
                if ((AppBarLayout) SharedUtils.findChildById(view, viewId) != null) {
                    viewId = R.id.newCardView;
                    SxbCardViewWidget newCardView = (SxbCardViewWidget) SharedUtils.findChildById(view, viewId);
                    if (newCardView != null) {
                        viewId = R.id.oldCardView;
                        SxbCardViewWidget oldCardView = (SxbCardViewWidget) SharedUtils.findChildById(view, viewId);
                        if (oldCardView != null) {
                            viewId = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) SharedUtils.findChildById(view, viewId);
                            if (toolbar != null) {
                                return new FenroRiaBinding((LinearLayout) view, newCardView, oldCardView, toolbar);
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                int defaultIndex = SxbReplacementCardActivity.DEFAULT_INDEX;
                BaseBundle extras = activity.getIntent().getExtras();
                // With no extras at all, cardId stays null and the same exception is thrown as for
                // a missing key.
                if (extras != null) {
                    cardId = extras.getString("cardId");
                }
                if (cardId == null) {
                    throw new IllegalStateException("Required card id is missing.");
                }
                // The holder carries the card id as its only value, at index 0.
                Object[] values = {cardId};
                return new ParametersHolder(ArraysKt.toMutableList(values), null);
            }
        }
    }
}
