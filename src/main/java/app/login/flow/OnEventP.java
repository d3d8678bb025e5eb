/*
 * An AppUtils subtype without fields, used through its static instance.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnEventP extends AppUtils {
    public static final OnEventP instance = new OnEventP();
}
