/*
 * Produces one of three values for the card details activity, chosen by the integer kind given at
 * construction and computed each time invoke is called. Kind 0 inflates the card details layout
 * without a parent and looks up each required child view in a fixed order. It wraps them, with a
 * nested Google Pay notice binding, in a CardDetailsBinding, and the first missing view ends the
 * chain with a NullPointerException naming that view's resource. Kind 1 builds injection
 * parameters from the activity's card id. Any other kind returns a required string extra from the
 * intent that started the activity.
 */
package app.carddetails2;

import kotlin.Pair;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.albedor.sxb.carddetails.R;
import com.albedor.sxb.carddetails.presentation.SxbCardDetailsActivity;
import com.albedor.sxb.wallet.googlepay.presetation.view.SxbAddToGooglePayButton;
import com.albedor.sxb.wallet.samsungpay.presentation.view.SxbAddToSamsungPayButton;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.keyvalue.TpmwKeyValueView;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import binding.GooglePayNoticeBinding;
import app.inject.SharedUtils;
import app.di9.NullaryFunction;
import binding.CardDetailsBinding;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.ParametersHolder;

public final class CardDetailsInitializer implements NullaryFunction {
    /**
     * Selects what invoke returns: 0 gives the view binding, 1 gives the injection parameters, and
     * any other value gives the intent extra.
     */
    public final int kind;

    /**
     * Activity whose layout inflater, lazily computed card id and launching intent the chosen
     * branch reads.
     */
    public final SxbCardDetailsActivity activity;

    public CardDetailsInitializer(SxbCardDetailsActivity sxbCardDetailsActivity, int i) {
        this.kind = i;
        this.activity = sxbCardDetailsActivity;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        // Holds the extra read in the default branch. It is assigned inside the null check so that
        // a missing bundle and a missing key fail the same way.
        String string;
        int kind = this.kind;
        SxbCardDetailsActivity sxbCardDetailsActivity = this.activity;
        switch (kind) {
            case 0: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                LayoutInflater layoutInflater = sxbCardDetailsActivity.getLayoutInflater();
                // Inflated with a null parent and attachToRoot false, so the root comes back
                // detached and gets no layout params from a container. The root is later cast to
                // LinearLayout, so the layout's root must be one.
                View viewInflate = layoutInflater.inflate(R.layout.activity_card_details, (ViewGroup) null, false);
                // viewId is reassigned before every lookup. When a lookup returns null and control
                // falls out of the nested ifs, it therefore still names the missing view, and the
                // error at the end of this branch depends on that order.
                int viewId = R.id.addToMelleNixButton;
                // Each lookup result is null-checked. A null sends control past all remaining
                // lookups to the error at the end of this branch.
                MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(viewInflate, viewId);
                if (materialButton != null) {
                    viewId = R.id.addToGooglePayButton;
                    SxbAddToGooglePayButton sxbAddToGooglePayButton = (SxbAddToGooglePayButton) SharedUtils.findChildById(viewInflate, viewId);
                    if (sxbAddToGooglePayButton != null) {
                        viewId = R.id.addToSamsungPayButton;
                        SxbAddToSamsungPayButton sxbAddToSamsungPayButton = (SxbAddToSamsungPayButton) SharedUtils.findChildById(viewInflate, viewId);
                        if (sxbAddToSamsungPayButton != null) {
                            viewId = R.id.cardContentContainer;
                            ConstraintLayout constraintLayout = (ConstraintLayout) SharedUtils.findChildById(viewInflate, viewId);
                            if (constraintLayout != null) {
                                viewId = R.id.cardDetailsContainer;
                                // The details container only has to exist; it is not passed to the
                                // binding.
                                if ((LinearLayout) SharedUtils.findChildById(viewInflate, viewId) != null) {
                                    viewId = R.id.cardHolderCell;
                                    TpmwKeyValueView tpmwKeyValueView = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                    if (tpmwKeyValueView != null) {
                                        viewId = R.id.cardImage;
                                        TpmwCardImageView tpmwCardImageView = (TpmwCardImageView) SharedUtils.findChildById(viewInflate, viewId);
                                        if (tpmwCardImageView != null) {
                                            viewId = R.id.cardName;
                                            TextView textView = (TextView) SharedUtils.findChildById(viewInflate, viewId);
                                            if (textView != null) {
                                                viewId = R.id.cardNumberCell;
                                                TpmwKeyValueView tpmwKeyValueView2 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                if (tpmwKeyValueView2 != null) {
                                                    viewId = R.id.cardStatusCell;
                                                    TpmwKeyValueView tpmwKeyValueView3 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                    if (tpmwKeyValueView3 != null) {
                                                        viewId = R.id.cardTypeCell;
                                                        TpmwKeyValueView tpmwKeyValueView4 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                        if (tpmwKeyValueView4 != null) {
                                                            viewId = R.id.melleNixCell;
                                                            TpmwKeyValueView tpmwKeyValueView5 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                            if (tpmwKeyValueView5 != null) {
                                                                viewId = R.id.cvvCell;
                                                                TpmwKeyValueView tpmwKeyValueView6 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                                if (tpmwKeyValueView6 != null) {
                                                                    viewId = R.id.expDateCell;
                                                                    TpmwKeyValueView tpmwKeyValueView7 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                                    if (tpmwKeyValueView7 != null) {
                                                                        viewId = R.id.googlePayCell;
                                                                        TpmwKeyValueView tpmwKeyValueView8 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                                        if (tpmwKeyValueView8 != null) {
                                                                            // The notice is a separate layout whose root is cast
                                                                            // to CardView when the notice binding is built, so
                                                                            // that root must be a CardView.
                                                                            viewId = R.id.google_pay_notice;
                                                                            View viewFindChildById = SharedUtils.findChildById(viewInflate, viewId);
                                                                            if (viewFindChildById != null) {
                                                                                // The notice's own views are looked up inside the included notice layout
                                                                                int noticeViewId = com.albedor.sxb.wallet.googlepay.R.id.button;
                                                                                // Labeled so that a missing notice child is reported
                                                                                // with the notice's own ID. A failure in a lookup
                                                                                // after the notice was bound can skip that report.
                                                                                notice: {
                                                                                    // Notice children are searched inside the notice
                                                                                    // view, not the whole layout, using IDs from the
                                                                                    // Google Pay module's resources.
                                                                                    MaterialButton materialButton2 = (MaterialButton) SharedUtils.findChildById(viewFindChildById, noticeViewId);
                                                                                    if (materialButton2 != null) {
                                                                                        noticeViewId = com.albedor.sxb.wallet.googlepay.R.id.description;
                                                                                        TextView textView2 = (TextView) SharedUtils.findChildById(viewFindChildById, noticeViewId);
                                                                                        if (textView2 != null) {
                                                                                            noticeViewId = com.albedor.sxb.wallet.googlepay.R.id.notice_logo;
                                                                                            ImageView imageView = (ImageView) SharedUtils.findChildById(viewFindChildById, noticeViewId);
                                                                                            if (imageView != null) {
                                                                                                // Groups the notice root and its three children so
                                                                                                // that the card details binding can carry them as
                                                                                                // one field.
                                                                                                GooglePayNoticeBinding errorBuilder = new GooglePayNoticeBinding((CardView) viewFindChildById, materialButton2, textView2, imageView);
                                                                                                viewId = R.id.navigationImageButton;
                                                                                                ImageButton imageButton = (ImageButton) SharedUtils.findChildById(viewInflate, viewId);
                                                                                                if (imageButton != null) {
                                                                                                    viewId = R.id.nestedScrollView;
                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(viewInflate, viewId);
                                                                                                    if (nestedScrollView != null) {
                                                                                                        viewId = R.id.primaryButton;
                                                                                                        TpmwProgressButton tpmwProgressButton = (TpmwProgressButton) SharedUtils.findChildById(viewInflate, viewId);
                                                                                                        if (tpmwProgressButton != null) {
                                                                                                            viewId = R.id.samsungPayCell;
                                                                                                            TpmwKeyValueView tpmwKeyValueView9 = (TpmwKeyValueView) SharedUtils.findChildById(viewInflate, viewId);
                                                                                                            if (tpmwKeyValueView9 != null) {
                                                                                                                viewId = R.id.swipeToRefresh;
                                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) SharedUtils.findChildById(viewInflate, viewId);
                                                                                                                if (swipeRefreshLayout != null) {
                                                                                                                    // Reached only when every lookup above succeeded.
                                                                                                                    // The argument order must match the
                                                                                                                    // CardDetailsBinding constructor, with the notice
                                                                                                                    // binding placed between the Google Pay cell and the
                                                                                                                    // navigation button.
                                                                                                                    return new CardDetailsBinding((LinearLayout) viewInflate, materialButton, sxbAddToGooglePayButton, sxbAddToSamsungPayButton, constraintLayout, tpmwKeyValueView, tpmwCardImageView, textView, tpmwKeyValueView2, tpmwKeyValueView3, tpmwKeyValueView4, tpmwKeyValueView5, tpmwKeyValueView6, tpmwKeyValueView7, tpmwKeyValueView8, errorBuilder, imageButton, nestedScrollView, tpmwProgressButton, tpmwKeyValueView9, swipeRefreshLayout);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Taken when a lookup after the notice fails. It
                                                                                                // leaves the notice block, skipping the notice
                                                                                                // error, and falls through to the outer error where
                                                                                                // viewId names the missing view; for example, a
                                                                                                // missing primaryButton leaves viewId at
                                                                                                // R.id.primaryButton.
                                                                                                break notice;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when a notice child is missing. The
                                                                                    // name is resolved through the notice view's
                                                                                    // resources, and noticeViewId then holds the ID of
                                                                                    // that missing child.
                                                                                    String resourceName = viewFindChildById.getResources().getResourceName(noticeViewId);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup outside the notice fails, with viewId holding the last
                // ID tried. The exception is thrown rather than a partial binding being returned,
                // so callers either get every view or no binding.
                String resourceName2 = viewInflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
            }
            // Builds the parameters handed to an injection definition: first the card id, then a
            // two-entry map holding the same id and the GET_CARD_CREDENTIALS action. The list
            // order is the order in which the parameters are supplied.
            case 1: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                // The card id comes from the activity's lazily computed arguments, and a null id
                // fails here with the parameter name cardId.
                String cardId = (String) sxbCardDetailsActivity.argsLazy.getValue();
                Intrinsics.checkNotNullParameter(cardId, "cardId");
                // The card id followed by the attributes of the card credentials request
                return new ParametersHolder(CollectionsKt.arrayListOf(new Object[]{cardId, MapsKt.mapOf(new Pair[]{new Pair("cardId", cardId), new Pair("action", "GET_CARD_CREDENTIALS")})}), null);
            }
            // Any kind other than 0 or 1 returns a required string from the launching intent's
            // extras.
            default: {
                int flags = SxbCardDetailsActivity.DEFAULT_FLAGS;
                BaseBundle bundleExtras = sxbCardDetailsActivity.getIntent().getExtras();
                // Throws when the intent has no extras bundle, or when the bundle holds no String
                // under this key; a value of another type also reads as null.
                if (bundleExtras == null || (string = bundleExtras.getString("390dc440-233d-47ea-bfb5-043cb88fd66c")) == null) {
                    throw new IllegalStateException("Required extra is missing.");
                }
                return string;
            }
        }
    }
}
