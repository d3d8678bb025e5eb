/*
 * An AppUtils subtype without fields, used through its static instance.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnEventT extends AppUtils {
    public static final OnEventT instance = new OnEventT();
}
