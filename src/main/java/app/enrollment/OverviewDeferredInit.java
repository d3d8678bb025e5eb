/*
 * Produces one of the overview activity's startup values, or performs its close action, chosen by
 * the step fixed at construction. Each invoke does its work again, so running once depends on the
 * caller caching the result. Steps 2 and 3 read the host's intent and throw when the needed extra
 * is absent. Step 1 checks every required view in the inflated layout. The adapter step reads the
 * host's binding, so it inflates the layout first if that has not happened yet.
 */
package app.enrollment;

import kotlin.Unit;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import app.ui.binding3.OverviewBinding;
import app.ui.divider.DividerDecoration;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.mellenix.R;
import com.albedor.tpmw.mellenix.enrollcard.visa.domain.model.MelleNixVisaProfile;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;

import ui.adapter.Adapter;

/**
 * Backs several deferred values of MelleNixVisaOverviewBaseActivity, and step selects which one
 * invoke() produces. The activity passes 1 to 4 to its lazy delegates and 0 as the toolbar
 * navigation action.
 */
public final class OverviewDeferredInit implements NullaryFunction {
    /**
     * Values 0 to 3 select a specific case; any other value, including 4, creates the adapter.
     */
    public final int step;
    /**
     * Held for the lifetime of this object, so the activity stays reachable as long as this
     * instance is referenced.
     */
    public final MelleNixVisaOverviewBaseActivity host;

    public OverviewDeferredInit(MelleNixVisaOverviewBaseActivity host, int step) {
        this.step = step;
        this.host = host;
    }

    @Override // app.di9.NullaryFunction
    public final Object invoke() {
        switch (this.step) {
            case 0:
                MelleNixVisaOverviewBaseActivity closeAction = this.host;

                // Result code 0 is Activity.RESULT_CANCELED, so the caller sees the screen closed
                // without confirmation.
                closeAction.setResult(0);
                closeAction.finish();
                return Unit.INSTANCE;
            case 1:
                MelleNixVisaOverviewBaseActivity bindingHost = this.host;

                LayoutInflater layoutInflater = bindingHost.getLayoutInflater();
                // Inflated with no parent and without attaching; the root is attached later when
                // the activity passes it to setContentView.
                View inflate = layoutInflater.inflate(R.layout.tpmw_activity_click_to_pay_visa_overview, (ViewGroup) null, false);
                // i always holds the id being checked, so when a lookup returns null, the
                // exception below names that exact view. The app bar, bottom container, scroll
                // view and scrollable container are only checked for presence and are not kept in
                // the binding.
                int i = R.id.appBarLayout;
                if (((AppBarLayout) SharedUtils.findChildById(inflate, i)) != null) {
                    i = R.id.bottomButtonContainer;
                    if (((ElevatedFrameLayout) SharedUtils.findChildById(inflate, i)) != null) {
                        i = R.id.confirmButton;
                        MaterialButton materialButton = (MaterialButton) SharedUtils.findChildById(inflate, i);
                        if (materialButton != null) {
                            i = R.id.consentDescription;
                            TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
                            if (textView != null) {
                                i = R.id.detailsRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) SharedUtils.findChildById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.scrollView;
                                    if (((NestedScrollView) SharedUtils.findChildById(inflate, i)) != null) {
                                        i = R.id.scrollableContainer;
                                        if (((ConstraintLayout) SharedUtils.findChildById(inflate, i)) != null) {
                                            i = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, i);
                                            if (toolbar != null) {
                                                // The root view is cast to CoordinatorLayout, so a
                                                // layout with a different root type fails here with
                                                // a ClassCastException.
                                                return new OverviewBinding((CoordinatorLayout) inflate, materialButton, textView, recyclerView, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            case 2:
                // An empty string is accepted; only an absent extra is rejected.
                String stringExtra = this.host.getIntent().getStringExtra("cardId");
                if (stringExtra != null) {
                    return stringExtra;
                }
                throw new IllegalStateException("The card id is a required parameter.");
            case 3:
                MelleNixVisaOverviewBaseActivity profileHost = this.host;

                Intent intent = profileHost.getIntent();
                // Looked up under the key "profile" with the expected class passed in, and a null
                // result is treated as missing.
                MelleNixVisaProfile melleNixVisaProfile = IntentCompat.getParcelableExtra(intent, "profile", MelleNixVisaProfile.class);
                if (melleNixVisaProfile != null) {
                    return melleNixVisaProfile;
                }
                throw new IllegalStateException("The profile a required parameter.");
            default:
                // Reached for step 4 and any other unmatched value. Each call adds another divider
                // decoration to the same list view, so this step relies on the caller's lazy
                // wrapper to run only once.
                Adapter adapter = new Adapter();
                MelleNixVisaOverviewBaseActivity listHost = this.host;

                listHost.getBinding().detailsRecyclerView.setAdapter(adapter);
                listHost.getBinding().detailsRecyclerView.addItemDecoration(new DividerDecoration(listHost));
                return adapter;
        }
    }
}
