package fullscreenconfig;

import com.google.common.base.Optional;

/**
 * What a full-screen info page (JalraNixView) shows: a logo, a title, a description, a primary
 * action and, when present, a secondary action, a close icon and an error identifier; the help
 * icon and the app version on request.
 */
public final class JalraNixConfig {
    public final int logoResId;
    public final String title;
    public final String description;
    public final ButtonAction primaryAction;
    public final Optional secondaryAction;
    public final Optional closeAction;
    public final Optional errorIdentifier;
    public final boolean showHelpIcon;
    public final boolean showVersion;

    public JalraNixConfig(int logoResId, String title, String description, ButtonAction primaryAction, Optional secondaryAction,
            Optional closeAction, Optional errorIdentifier, boolean showHelpIcon, boolean showVersion) {
        this.logoResId = logoResId;
        this.title = title;
        this.description = description;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.closeAction = closeAction;
        this.errorIdentifier = errorIdentifier;
        this.showHelpIcon = showHelpIcon;
        this.showVersion = showVersion;
    }
}
