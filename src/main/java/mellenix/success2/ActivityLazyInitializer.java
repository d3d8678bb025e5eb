/*
 * Supplies the three values that MelleNixSuccessBaseActivity loads lazily, chosen by the index
 * fixed at construction: 0 inflates the success layout and wraps its views in a ListScreenBinding,
 * 1 reads the required card id from the launching intent, and any other index reads the allowed
 * card ids. The activity wraps each instance in a kotlin Lazy, so invoke normally runs once per
 * index and its result is cached. If invoke throws, the Lazy keeps no value and the next access
 * calls invoke again.
 */
package mellenix.success2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.model.CardItemHolder;
import app.di9.NullaryFunction;
import app.inject.SharedUtils;
import app.ui.binding3.ListScreenBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.albedor.tpmw.mellenix.R;

public final class ActivityLazyInitializer implements NullaryFunction {
    /**
     * Selects the branch of invoke; the activity passes 0, 1 and 2.
     */
    public final int index;
    public final MelleNixSuccessBaseActivity activity;

    public ActivityLazyInitializer(MelleNixSuccessBaseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Inflated with no parent and not attached; onCreate attaches the root through
                // setContentView. The root is cast to CoordinatorLayout below, so the layout's top
                // element must be one.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.tpmw_activity_click_to_pay_success, null, false);
                // i is overwritten before each lookup, so when a lookup returns null the nested
                // ifs fall through with i still holding that view's id. For example, if
                // appBarLayout and bottomButtonContainer are found but confirmationIcon is not, i
                // ends as R.id.confirmationIcon and the exception names that view.
                int i = R.id.appBarLayout;
                AppBarLayout appBarLayout = (AppBarLayout) SharedUtils.findChildById(inflate, i);
                if (appBarLayout != null) {
                    i = R.id.bottomButtonContainer;
                    LinearLayout linearLayout = (LinearLayout) SharedUtils.findChildById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.confirmationIcon;
                        ImageView imageView = (ImageView) SharedUtils.findChildById(inflate, i);
                        if (imageView != null) {
                            i = R.id.description;
                            TextView textView = (TextView) SharedUtils.findChildById(inflate, i);
                            if (textView != null) {
                                i = R.id.eligibleCardItems;
                                RecyclerView recyclerView = (RecyclerView) SharedUtils.findChildById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.eligibleCardLabel;
                                    TextView textView2 = (TextView) SharedUtils.findChildById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.enrolledCard;
                                        View findChildById = SharedUtils.findChildById(inflate, i);
                                        if (findChildById != null) {
                                            // The enrolled card view is wrapped in its own
                                            // CardItemHolder rather than stored as a plain view.
                                            CardItemHolder cardItemBinding = CardItemHolder.bind(findChildById);
                                            i = R.id.scrollView;
                                            NestedScrollView nestedScrollView = (NestedScrollView) SharedUtils.findChildById(inflate, i);
                                            if (nestedScrollView != null) {
                                                i = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) SharedUtils.findChildById(inflate, i);
                                                if (toolbar != null) {
                                                    // Reached only when all nine lookups succeeded.
                                                    return new ListScreenBinding((CoordinatorLayout) inflate, appBarLayout, linearLayout, imageView, textView, recyclerView, textView2, cardItemBinding, nestedScrollView, toolbar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the id left in i into its full resource name for the
                // message.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                String stringExtra = this.activity.getIntent().getStringExtra("extraKeyCardId");
                // A missing extra fails hard instead of falling back to a default, so any read of
                // the activity's cardId throws when the intent lacks it.
                if (stringExtra != null) {
                    return stringExtra;
                }
                throw new IllegalStateException("The cardId was not provided.");
            default:
                String[] stringArrayExtra = this.activity.getIntent().getStringArrayExtra("extraKeyAllowedCardIds");
                // An absent extra becomes an empty array, so this branch never returns null; a
                // present extra is returned as is.
                return stringArrayExtra == null ? new String[0] : stringArrayExtra;
        }
    }
}
