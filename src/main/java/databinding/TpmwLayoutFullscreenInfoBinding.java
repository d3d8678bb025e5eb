/*
 * Keeps the ten views of the full-screen info layout (icons, texts, actions, scroll view,
 * version). Each is typed only as View, so a caller must cast a field before using widget-specific
 * calls such as setText.
 */
package databinding;

import android.view.View;

/**
 * The views of layout tpmw_layout_fullscreen_info, as the full-screen info view found them after
 * inflating it into itself.
 */
public final class TpmwLayoutFullscreenInfoBinding {
    public final View closeIcon;
    public final View description;
    public final View errorIdentifier;
    public final View helpIcon;
    public final View logo;
    public final View primaryAction;
    public final View scrollView;
    public final View secondaryAction;
    public final View title;
    public final View version;

    /**
     * Every parameter is a View, so the compiler cannot catch arguments passed in the wrong order.
     * Callers must follow the parameter order exactly.
     */
    public TpmwLayoutFullscreenInfoBinding(View closeIcon, View description, View errorIdentifier, View helpIcon, View logo,
            View primaryAction, View scrollView, View secondaryAction, View title, View version) {
        this.closeIcon = closeIcon;
        this.description = description;
        this.errorIdentifier = errorIdentifier;
        this.helpIcon = helpIcon;
        this.logo = logo;
        this.primaryAction = primaryAction;
        this.scrollView = scrollView;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.version = version;
    }
}
