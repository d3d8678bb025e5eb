/*
 * Holds the views of a card screen layout for direct access; getRoot returns the ConstraintLayout
 * at its top. descriptionView and messageView are the same TextView, so text set through one shows
 * through the other. Every field is final and set once in the constructor.
 */
package app.ui.binding3;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.albedor.tpmw.card.app.presentation.image.view.TpmwCardImageView;
import com.albedor.tpmw.core.app.presentation.elevatedframelayout.ElevatedFrameLayout;
import com.albedor.tpmw.ui.components.button.TpmwProgressButton;

import androidx.viewbinding.ViewBinding;

public final class CardScreenBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final TpmwCardImageView cardImage;
    public final TextView descriptionView;
    /** descriptionView under the name the enrollment screen writes its message to. */
    public final TextView messageView;
    public final ElevatedFrameLayout elevatedFrame;
    public final ImageView iconView;
    public final ConstraintLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final AppCompatTextView subtitleView;
    public final TpmwProgressButton progressButton;
    public final TextView titleView;
    public final NestedScrollView scrollView;

    /**
     * Arguments are positional and follow layout order, not field order: root, primary button,
     * close button, elevated frame, secondary button, card image, subtitle, title, progress
     * button, icon, description and scroll view. Swapping two arguments of the same type, such as
     * the two MaterialButtons, still compiles but wires the wrong views.
     */
    public CardScreenBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, ImageButton imageButton, ElevatedFrameLayout elevatedFrameLayout, MaterialButton materialButton2, TpmwCardImageView tpmwCardImageView, AppCompatTextView appCompatTextView, TextView textView, TpmwProgressButton tpmwProgressButton, ImageView imageView, TextView textView3, NestedScrollView nestedScrollView) {
        this.rootView = constraintLayout;
        this.primaryButton = materialButton;
        this.closeButton = imageButton;
        this.elevatedFrame = elevatedFrameLayout;
        this.secondaryButton = materialButton2;
        this.cardImage = tpmwCardImageView;
        this.subtitleView = appCompatTextView;
        this.titleView = textView;
        this.progressButton = tpmwProgressButton;
        this.iconView = imageView;
        this.descriptionView = textView3;
        this.messageView = textView3;
        this.scrollView = nestedScrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
