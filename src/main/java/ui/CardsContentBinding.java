/*
 * Binds the card dashboard content. bind looks up the switcher and the page indicator under a root
 * that must be the layout's ConstraintLayout, and the private constructor makes bind the only way
 * to build one.
 */
package ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albedor.sxb.app.R;
import com.albedor.tpmw.card.app.presentation.solrarel.view.SolraRelView;
import com.google.android.material.tabs.TabLayout;

/** View binding of layout_cards_dashboard: the card list's content with the card switcher. */
public final class CardsContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SolraRelView solraRel;
    /** The switcher's page indicator: a tab per item. */
    public final TabLayout tabLayout;

    private CardsContentBinding(ConstraintLayout root, SolraRelView solraRel, TabLayout tabLayout) {
        this.root = root;
        this.solraRel = solraRel;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The switcher is required: a missing solra_rel throws NullPointerException naming the id's
     * resource name. tabLayout is stored as findViewById returns it, which is null when the id is
     * absent.
     */
    public static CardsContentBinding bind(View rootView) {
        SolraRelView solraRel = rootView.findViewById(R.id.solra_rel);
        if (solraRel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.solra_rel));
        }
        return new CardsContentBinding((ConstraintLayout) rootView, solraRel, rootView.findViewById(R.id.tabLayout));
    }
}
