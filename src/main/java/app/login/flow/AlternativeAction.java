package app.login.flow;

import app.util3.AppUtils;

/**
 * Login screen action: switch to the alternative login (ActionClickListener). One shared instance.
 */
public final class AlternativeAction extends AppUtils {
    public static final AlternativeAction INSTANCE = new AlternativeAction();
}
