package selection;

import app.authentication.steps.AuthStartData;

/** Start data of the selection step: the options to choose from (SelectionOption). */
public final class SelectionBuilder extends AuthStartData.AuthPart {
    public java.util.List options;
}
