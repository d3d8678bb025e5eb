/*
 * Turns an integer code into one action on a ThreeDsCardRegistrationActivity, run when invoke is
 * called. Codes 0 and 2 finish the activity with a result and code 1 finishes it plainly, each
 * returning Unit. Code 3 inflates the registration layout and returns a CardActionBinding, and
 * code 4 builds an AuthMethodPresenter, creates it against the activity and returns it. Every
 * other code reads the activity's arguments from its Intent. The code and the activity are both
 * final, so one instance always runs the same branch.
 */
package app.call;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.IntentCompat;

import kotlin.Unit;

import app.cardaction.ui.CardActionBinding;
import app.core.model.CalendarStyles;
import app.di9.NullaryFunction;
import app.rating.TordaNixProcessor;
import app.inject.SharedUtils;
import app.auth8.KeystoreHelper;
import app.localization.LocalizationSdk;
import app.mvp.BasePresenter;
import app.selection.AuthSelectionBinding;

import auth.method.AuthMethodPresenter;

import bindings.CardHeaderView;

import com.albedor.tpmw.card.app.presentation.cardaction.TpmwCardActionView;
import com.albedor.tpmw.threeds.registration.app.R;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivity;
import com.albedor.tpmw.threeds.registration.app.presentation.flow.view.ThreeDsCardRegistrationActivityArguments;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;
import com.albedor.tpmw.ui.components.radio.TpmwRadioGroupView;

public final class ActivityThunk implements NullaryFunction {

    /**
     * Branch selector read on each invoke call; any value outside 0 to 4, negatives included,
     * falls to the argument-reading default.
     */
    public final int k;

    public final ThreeDsCardRegistrationActivity activity;

    public ActivityThunk(final ThreeDsCardRegistrationActivity activity, final int k) {
        this.k = k;
        this.activity = activity;
    }

    /**
     * The result type differs by branch: Unit for the finishing codes, a CardActionBinding for 3,
     * a BasePresenter for 4 and the arguments object otherwise.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ThreeDsCardRegistrationActivity activity = this.activity;
        switch (this.k) {
            // Codes 0 and 2 make the same finishWithResult call, while code 1 uses the plain
            // finish.
            case 0:
                activity.finishWithResult();
                return unit;
            case 1:
                activity.finish();
                return unit;
            case 2:
                activity.finishWithResult();
                return unit;
            case 3:
                {
                    // Inflated with no parent and attachToRoot false, so the root is not in any
                    // view group when the binding is returned.
                    View view = activity.getLayoutInflater().inflate(R.layout.tpmw_activity_3ds_card_registration, null,
                            false);
                    // id always holds the last id looked up directly under the root, so the outer
                    // error at the end can name whichever of those lookups failed.
                    int id = R.id.authSelectionLayout;
                    View selectionView = SharedUtils.findChildById(view, id);
                    // The labeled block lets the nested checks jump past the inner throw to the
                    // outer one; the block ends without a jump only when authSelectionLayout
                    // itself is missing.
                    checkSelection: {
                        if (selectionView != null) {
                            // innerId tracks the last id tried inside the selection layout; if any
                            // of the five nested lookups returns null, control drops to the throw
                            // that names innerId.
                            int innerId = R.id.authMethodSelections;
                            TpmwRadioGroupView radioGroup = (TpmwRadioGroupView) SharedUtils.findChildById(selectionView,
                                    innerId);
                            if (radioGroup != null) {
                                innerId = R.id.closeButton;
                                ImageButton closeButton = (ImageButton) SharedUtils.findChildById(selectionView, innerId);
                                if (closeButton != null) {
                                    innerId = R.id.continueButton;
                                    TpmwProgressButton continueButton = (TpmwProgressButton) SharedUtils
                                            .findChildById(selectionView, innerId);
                                    if (continueButton != null) {
                                        innerId = R.id.description;
                                        // Description and title are only checked for presence; the
                                        // selection binding keeps just the root, radio group,
                                        // close button and continue button.
                                        if ((TextView) SharedUtils.findChildById(selectionView, innerId) != null) {
                                            innerId = R.id.title;
                                            if ((TextView) SharedUtils.findChildById(selectionView, innerId) != null) {
                                                // The cast expects the selection layout's root to be
                                                // a ConstraintLayout; any other type throws
                                                // ClassCastException here.
                                                ConstraintLayout selectionRoot = (ConstraintLayout) selectionView;
                                                AuthSelectionBinding selection = new AuthSelectionBinding(selectionRoot,
                                                        radioGroup, closeButton, continueButton);
                                                // Switches back to lookups under the root and
                                                // updates id, so a missing container, card action
                                                // view or header is named by the outer error.
                                                id = R.id.bottomSheetContainer;
                                                FrameLayout bottomSheetContainer = (FrameLayout) SharedUtils
                                                        .findChildById(view, id);
                                                if (bottomSheetContainer != null) {
                                                    id = R.id.cardActionView;
                                                    TpmwCardActionView cardActionView = (TpmwCardActionView) SharedUtils
                                                            .findChildById(view, id);
                                                    if (cardActionView != null) {
                                                        id = R.id.cardHeader;
                                                        CardHeaderView cardHeader = (CardHeaderView) SharedUtils
                                                                .findChildById(view, id);
                                                        if (cardHeader != null) {
                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                            // All eight lookups succeeded, so the full binding
                                                            // is returned and neither throw runs.
                                                            return new CardActionBinding(root, selection,
                                                                    bottomSheetContainer, cardActionView, cardHeader);
                                                        }
                                                    }
                                                }
                                                // This is reached when the selection section is
                                                // complete but bottomSheetContainer,
                                                // cardActionView or cardHeader is missing. It skips the inner
                                                // throw so that the outer message, built from id, is
                                                // used.
                                                break checkSelection;
                                            }
                                        }
                                    }
                                }
                            }
                            // Example: the radio group and close button are found but
                            // continueButton is null; innerId is then R.id.continueButton and the
                            // message ends with that resource's full name.
                            String message = "Missing required view with ID: "
                                    .concat(selectionView.getResources().getResourceName(innerId));
                            throw new NullPointerException(message);
                        }
                    }
                    // Reached in two ways: selectionView was null, so id is still
                    // R.id.authSelectionLayout, or the break above ran, so id holds whichever of
                    // bottomSheetContainer, cardActionView or cardHeader was null.
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(id));
                    throw new NullPointerException(message);
                }
            case 4:
                {
                    // The presenter's data source is the cryptoProvider of the registration app's
                    // TordaNixProcessor, cast to CalendarStyles.
                    TordaNixProcessor graph = KeystoreHelper.getRegistrationApp().tordaNixProcessor;
                    LocalizationSdk localizationSdk = new LocalizationSdk(activity);
                    CalendarStyles dataSource = (CalendarStyles) graph.cryptoProvider;
                    BasePresenter presenter = new AuthMethodPresenter(dataSource, localizationSdk);
                    // The presenter is created with the activity before it is returned;
                    // RegistrationClickListener throws IllegalStateException when a presenter's
                    // created flag is false.
                    presenter.create(activity);
                    return presenter;
                }
            default:
                {
                    Intent intent = activity.getIntent();
                    // Reads the extra stored under argumentKey through the class-typed
                    // IntentCompat overload, which works across platform versions.
                    Parcelable parcelable = (Parcelable) IntentCompat.getParcelableExtra(intent, "argumentKey",
                            ThreeDsCardRegistrationActivityArguments.class);
                    // A missing extra is reported at once as a launch error instead of returning
                    // null.
                    if (parcelable == null) {
                        throw new IllegalStateException("Arguments for ThreeDsCardRegistrationActivity were not provided using key: argumentKey");
                    }
                    return (ThreeDsCardRegistrationActivityArguments) parcelable;
                }
        }
    }
}
