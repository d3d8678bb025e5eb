/*
 * Holds the 3DS authentication screen's views as plain references supplied by the caller. Only the
 * root is typed as ConstraintLayout, and getRoot returns it. The constructor stores each argument
 * as given, with no lookup or null check, so every field is exactly what the caller passed.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the 3DS authentication screen (AuthActivity), which looks the views up itself;
 * the screen casts each view to its own type where it uses it.
 */
public final class AuthBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View authDescription;
    public final View authTitle;
    public final View bottomSheetContainer;
    public final View buttonContainer;
    public final View keyValueItems;
    public final View negativeButton;
    public final View neutralButton;
    public final View positiveButton;
    public final View progressBar;
    public final View schemeLogo;
    public final View scrollView;
    public final View serviceName;
    public final View topView;
    public final View warningCardView;

    /**
     * The fourteen arguments after rootView all share the type View and run in alphabetical order
     * of their names, so swapping two at a call site still compiles but binds the wrong views.
     */
    public AuthBinding(ConstraintLayout rootView, View authDescription, View authTitle, View bottomSheetContainer,
            View buttonContainer, View keyValueItems, View negativeButton, View neutralButton, View positiveButton,
            View progressBar, View schemeLogo, View scrollView, View serviceName, View topView, View warningCardView) {
        this.rootView = rootView;
        this.authDescription = authDescription;
        this.authTitle = authTitle;
        this.bottomSheetContainer = bottomSheetContainer;
        this.buttonContainer = buttonContainer;
        this.keyValueItems = keyValueItems;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.positiveButton = positiveButton;
        this.progressBar = progressBar;
        this.schemeLogo = schemeLogo;
        this.scrollView = scrollView;
        this.serviceName = serviceName;
        this.topView = topView;
        this.warningCardView = warningCardView;
    }

    /**
     * Narrows ViewBinding's return type so callers get the ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
