package branding;

/** Enabled state of a launcher component as the package manager reports it. */
public enum ComponentState {
    ENABLED,
    DISABLED,
    NOT_AVAILABLE
}
