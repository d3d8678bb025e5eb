package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of tpmw_activity_click_to_pay_mastercard_consent (IndexedProvider kind 21 inflates
 * it): the Click to Pay consent screen's logo, title, description, external link, accept and
 * cancel buttons and toolbar, under the names the screen reads them by.
 */
public final class MelleNixMastercardConsentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView bodyView;
    public final TextView extraView;
    public final ImageView iconView;
    public final TextView titleView;
    public final Toolbar toolbar;

    public MelleNixMastercardConsentBinding(CoordinatorLayout root, MaterialButton acceptButton, MaterialButton cancelButton,
            TextView description, TextView externalLink, ImageView logo, TextView title, Toolbar toolbar) {
        this.root = root;
        this.primaryButton = acceptButton;
        this.secondaryButton = cancelButton;
        this.bodyView = description;
        this.extraView = externalLink;
        this.iconView = logo;
        this.titleView = title;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
