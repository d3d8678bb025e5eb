/*
 * An AppUtils subtype without fields, used through its static instance.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnEventY extends AppUtils {
    public static final OnEventY instance = new OnEventY();
}
