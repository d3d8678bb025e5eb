package app.ui.binding;

import android.view.View;

/**
 * The views of layout_biometric_replacement_view: the cancel button, the description, the enroll
 * button and the title.
 */
public final class ViewsBinding {
    public final View mainView;
    public final View detailText;
    public final View actionView;
    public final View titleText;

    public ViewsBinding(View mainView, View detailText, View actionView, View titleText) {
        this.mainView = mainView;
        this.detailText = detailText;
        this.actionView = actionView;
        this.titleText = titleText;
    }
}
