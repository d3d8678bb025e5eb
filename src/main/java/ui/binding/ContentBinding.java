/*
 * View binding for a coordinator-layout screen with a header, a card, an item list, a status text,
 * two progress buttons, an amount text and a toolbar. The constructor only stores the views it is
 * given, and getRoot returns the coordinator layout.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;

public final class ContentBinding implements ViewBinding {

    public final TextView amountText;

    public final LinearLayout footerLayout;

    public final CoordinatorLayout rootView;

    public final TpmwProgressButton primaryButton;

    public final RecyclerView itemsList;

    public final TextView headerTitle;

    public final Toolbar toolbar;

    public final CardView cardView;

    public final TextView statusText;

    public final TpmwProgressButton secondaryButton;

    public final TextView headerSubtitle;

    public final TextView descriptionText;

    public final LinearLayout headerLayout;

    /**
     * The parameter order differs from the field order. Callers must pass views in this order,
     * with the primary button eighth and the secondary button eleventh. Several parameters share a
     * type, including two TpmwProgressButtons and five TextViews, so swapping arguments still
     * compiles but binds the wrong views.
     */
    public ContentBinding(CoordinatorLayout rootView, TextView headerTitle, TextView headerSubtitle, TextView descriptionText, LinearLayout headerLayout, CardView cardView, RecyclerView itemsList, TpmwProgressButton primaryButton, TextView statusText, LinearLayout footerLayout, TpmwProgressButton secondaryButton, TextView amountText, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.descriptionText = descriptionText;
        this.headerLayout = headerLayout;
        this.cardView = cardView;
        this.itemsList = itemsList;
        this.primaryButton = primaryButton;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.amountText = amountText;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the coordinator layout given as the first constructor argument.
        return rootView;
    }
}
