package com.albedor.tpmw.core.app.presentation.quickaction;

/**
 * Links quick action items to the widget that shows them.
 */
public final class WidgetQuickActionHost implements QuickActionHost {
    /**
     * The widget whose visibility each item's setVisible recomputes.
     */
    public final TpmwQuickActionsWidget widget;

    public WidgetQuickActionHost(TpmwQuickActionsWidget tpmwQuickActionsWidget) {
        this.widget = tpmwQuickActionsWidget;
    }
}
