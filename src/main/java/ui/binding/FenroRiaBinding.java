/*
 * View binding for a linear-layout screen with two card widgets and a toolbar. Each view is also
 * exposed under a second field name, and getRoot returns the linear layout.
 */
package ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.albedor.sxb.app.features.fenroRia.presentation.SxbCardViewWidget;

import androidx.viewbinding.ViewBinding;

public final class FenroRiaBinding implements ViewBinding {

    public final SxbCardViewWidget secondCard;

    public final LinearLayout rootView;

    public final SxbCardViewWidget firstCard;

    public final Toolbar toolbar;

    /** The root, new card and old card under the names the screen and its state collector read. */
    public final LinearLayout rootLayout;

    public final SxbCardViewWidget newCardView;

    public final SxbCardViewWidget oldCardView;

    /**
     * The alias fields hold the same objects rather than copies. newCardView is firstCard,
     * oldCardView is secondCard and rootLayout is rootView.
     */
    public FenroRiaBinding(LinearLayout rootView, SxbCardViewWidget firstCard, SxbCardViewWidget secondCard, Toolbar toolbar) {
        this.rootView = rootView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.toolbar = toolbar;
        this.rootLayout = rootView;
        this.newCardView = firstCard;
        this.oldCardView = secondCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
