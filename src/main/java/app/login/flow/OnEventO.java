/*
 * An AppUtils subtype without fields, used through its static instance.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnEventO extends AppUtils {
    public static final OnEventO instance = new OnEventO();
}
