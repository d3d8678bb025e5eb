/*
 * Groups the registration layout's views as untyped View references plus an int kind, all set once
 * in the constructor and never changed. Nothing here inflates, finds or checks views, so callers
 * cast each field to its widget type.
 */
package bindings;

import android.view.View;

/**
 * The views of the 3DS card registration screen (layout tpmw_activity_3ds_registration_flow), as
 * CalbeTecFlowActivity looks them up; kind names the layout (7).
 */
public final class ScreenBinding {
    public final View root;
    public final View appBarLayout;
    public final View authMethodSelections;
    public final View content;
    public final View continueButton;
    public final View description;
    public final View progress;
    public final View title;
    public final View toolbar;
    public final int kind;

    /**
     * Eight View arguments sit between root and kind, so two swapped views still compile but bind
     * wrongly.
     */
    public ScreenBinding(View root, View appBarLayout, View authMethodSelections, View content,
            View continueButton, View description, View progress, View title, View toolbar, int kind) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.authMethodSelections = authMethodSelections;
        this.content = content;
        this.continueButton = continueButton;
        this.description = description;
        this.progress = progress;
        this.title = title;
        this.toolbar = toolbar;
        this.kind = kind;
    }
}
