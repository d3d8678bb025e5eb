/*
 * Produces either the home screen's view binding or a store made from a crypto client builder,
 * selected by kind. Kind 0 inflates the home layout with no parent, then looks up each required
 * child by ID in a fixed order. It stops at the first view that is missing and throws with that
 * ID's resource name; when all are found, it wraps them in a SollaLiaBinding. Any other kind takes
 * a builder from CryptoUtils, sets an error handler built with this activity, and creates the
 * store for that activity.
 */
package app.ui.home;


import app.login.UnknownErrorHandler;

import app.layout.SollaLiaBinding;

import app.di3.HashTreeSigner;

import crypto.support.CryptoUtils;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.albedor.tpmw.core.app.presentation.sollalia.view.SollaLiaView;
import com.albedor.tpmw.threeds.auth.ui.R;
import com.albedor.tpmw.threeds.auth.ui.presentation.home.view.HomeActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class HomeViewFactory implements Function0 {

    /**
     * Chooses the product of invoke: 0 gives the home binding, and any other value gives the
     * store.
     */
    public final int kind;

    public final HomeActivity activity;

    /**
     * Only stores its arguments and builds nothing yet, so each invoke with kind 0 inflates a
     * fresh layout and returns a new binding.
     */
    public HomeViewFactory(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Widened to Activity; both branches use only the layout inflater or pass it on where an
        // Activity is accepted.
        Activity activity = this.activity;
        switch (kind) {
            case 0:

                // A null parent with attach set to false returns the root unattached, and the
                // root's layout parameters are not resolved against any parent.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_home , null, false);
                // id is reassigned before each lookup, so after the first failed lookup it still
                // names the view that was missing, for the error below.
                int id = R.id.backgroundImage;
                // The casts depend on the layout declaring each ID with a matching view class; a
                // mismatch throws ClassCastException here instead of the missing-view error.
                ImageView v1 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (v1 != null) {
                    id = R.id.bankLogo;
                    ImageView v2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (v2 != null) {
                        id = R.id.description;
                        TextView v3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (v3 != null) {
                            id = R.id.helpButton;
                            ImageButton v4 = (ImageButton) ViewBindings.findChildViewById(view, id);
                            if (v4 != null) {
                                id = R.id.nestedScrollView;
                                View v5 = ViewBindings.findChildViewById(view, id);
                                if (v5 != null) {
                                    id = R.id.notRegisteredEnterNumericCodeButton;
                                    Button v6 = (Button) ViewBindings.findChildViewById(view, id);
                                    if (v6 != null) {
                                        id = R.id.notRegisteredScanQrCodeButton;
                                        Button v7 = (Button) ViewBindings.findChildViewById(view, id);
                                        if (v7 != null) {
                                            id = R.id.tordaNixButton;
                                            Button v8 = (Button) ViewBindings.findChildViewById(view, id);
                                            if (v8 != null) {
                                                id = R.id.tordaNixDescription;
                                                TextView v9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (v9 != null) {
                                                    id = R.id.tordaNixTitle;
                                                    TextView v10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (v10 != null) {
                                                        id = R.id.registeredEnterNumericCodeButton;
                                                        Button v11 = (Button) ViewBindings.findChildViewById(view, id);
                                                        if (v11 != null) {
                                                            id = R.id.registeredScanQrCodeButton;
                                                            Button v12 = (Button) ViewBindings.findChildViewById(view, id);
                                                            if (v12 != null) {
                                                                id = R.id.separator;
                                                                // Unlike the scroll view and the barrier, this plain
                                                                // View lookup is passed on to the binding.
                                                                View v13 = ViewBindings.findChildViewById(view, id);
                                                                if (v13 != null) {
                                                                    id = R.id.serviceName;
                                                                    TextView v14 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (v14 != null) {
                                                                        id = R.id.title;
                                                                        TextView v15 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (v15 != null) {
                                                                            id = R.id.userNotRegisteredViewsContainer;
                                                                            ConstraintLayout v16 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (v16 != null) {
                                                                                id = R.id.userRegisteredViewsContainer;
                                                                                ConstraintLayout v17 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (v17 != null) {
                                                                                    id = R.id.versionBarrier;
                                                                                    View v18 = ViewBindings.findChildViewById(view, id);
                                                                                    if (v18 != null) {
                                                                                        id = R.id.versionName;
                                                                                        // Last of the nineteen lookups; entering its body
                                                                                        // means every ID resolved.
                                                                                        SollaLiaView v19 = (SollaLiaView) ViewBindings.findChildViewById(view, id);
                                                                                        if (v19 != null) {
                                                                                            // The argument order must match
                                                                                            // SollaLiaBinding's constructor. v5 and v18 are
                                                                                            // checked but left out.
                                                                                            return new SollaLiaBinding((CoordinatorLayout) view, v1, v2, v3, v4, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v19);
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
                    }
                }
                // Reached only after some lookup returned null. For example, if bankLogo is
                // absent, the chain stops after the second lookup, id still holds R.id.bankLogo,
                // and the message names that resource.
                String name = view.getResources().getResourceName(id);
                // The failure surfaces here, when the binding is built, and not later as a null
                // field.
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            default:

                // Every kind other than 0 takes this branch. The handler is placed on the builder
                // before createStore is called, and both take this same activity.
                HashTreeSigner builder = CryptoUtils.copyClientBuilder();
                builder.errorHandler = new UnknownErrorHandler(activity, 2);
                return builder.createStore(activity);

        }
    }
}
