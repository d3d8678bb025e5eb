/*
 * Supplies a value on demand for the old card settings activity, with the constructor's kind
 * choosing which value. Kind 0 inflates the screen layout and builds its view binding, failing
 * fast if any required view is absent. Any other kind reads the card id from the launching intent
 * and wraps it as Koin parameters, so objects injected for the activity are created for that card.
 */
package com.albedor.sxb.app.features.cardsettings.presentation;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.sxb.app.R;
import com.albedor.tpmw.ui.components.cell.TpmwCell;

import ui.binding.OldCardSettingsBinding;
import app.peldario.settings.Card2;
import app.di9.NullaryFunction;
import kotlin.collections.ArraysKt;
import org.koin.core.parameter.ParametersHolder;
import app.inject.SharedUtils;

public final class CardSettingsContentProvider implements NullaryFunction {
    public final int kind;
    public final SxbOldCardSettingsActivity activity;

    public CardSettingsContentProvider(SxbOldCardSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String cardId;

        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                // A null parent with attachToRoot false returns the layout's own root view. That
                // root is later cast to LinearLayout for the binding.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_old_card_settings, null, false);
                // i always holds the id of the view being looked up. When a lookup returns null,
                // the exception below can then name exactly that view.
                int i = R.id.appBarLayout;
                // Five views are only checked for presence and are not kept in the binding: the
                // app bar, the details container, the info image, the quick action card and its
                // actions container.
                if (((AppBarLayout) SharedUtils.findChildById(inflate, i)) != null) {
                    i = R.id.blockUnblockOldCard;
                    TpmwCell tpmwCell = (TpmwCell) SharedUtils.findChildById(inflate, i);
                    if (tpmwCell != null) {
                        i = R.id.cardDetailsContainer;
                        if (((LinearLayout) SharedUtils.findChildById(inflate, i)) != null) {
                            i = R.id.helpAndSupportOldCard;
                            TpmwCell tpmwCell2 = (TpmwCell) SharedUtils.findChildById(inflate, i);
                            if (tpmwCell2 != null) {
                                i = R.id.moreCardOptionsExpiryDate;
                                TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
                                if (textView != null) {
                                    i = R.id.nestedScrollView;
                                    NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(inflate, i);
                                    if (nestedScrollView != null) {
                                        i = R.id.oldCardInfoImage;
                                        if (((ImageView) SharedUtils.findChildById(inflate, i)) != null) {
                                            i = R.id.quickActionCardView;
                                            if (((CardView) SharedUtils.findChildById(inflate, i)) != null) {
                                                i = R.id.quickActionCardViewActionsContainer;
                                                if (((ConstraintLayout) SharedUtils.findChildById(inflate, i)) != null) {
                                                    i = R.id.swipeRefresh;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) SharedUtils.findChildById(inflate, i);
                                                    if (swipeRefreshLayout != null) {
                                                        i = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, i);
                                                        if (toolbar != null) {
                                                            i = R.id.viewOldCardDetails;
                                                            TpmwCell tpmwCell3 = (TpmwCell) SharedUtils.findChildById(inflate, i);
                                                            if (tpmwCell3 != null) {
                                                                // This is reached only when all twelve lookups
                                                                // succeed. The binding keeps the root plus the seven
                                                                // views that were stored in locals.
                                                                return new OldCardSettingsBinding((LinearLayout) inflate, tpmwCell, tpmwCell2, textView, nestedScrollView, swipeRefreshLayout, toolbar, tpmwCell3);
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
                // Any failed lookup falls through to this line. For example, if the toolbar is
                // absent, i equals R.id.toolbar and the message ends with that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                // Missing extras and a missing key both give null. The check below turns null into
                // an IllegalStateException, so this branch never yields parameters without a card
                // id.
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    cardId = extras.getString("6e6a6c93-8dd2-4cbc-a422-8284d8f621f4");
                } else {
                    cardId = null;
                }
                if (cardId != null) {
                    // Builds Koin parameters holding a single Card2 made from the id. The list is
                    // mutable and the second argument is left null.
                    return new ParametersHolder(ArraysKt.toMutableList(new Object[]{new Card2(cardId)}), null);
                }
                throw new IllegalStateException("Required card id is missing.");
        }
    }
}
