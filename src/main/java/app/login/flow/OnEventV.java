/*
 * An AppUtils subtype without fields, used through its static instance.
 */
package app.login.flow;

import app.util3.AppUtils;

public final class OnEventV extends AppUtils {
    public static final OnEventV instance = new OnEventV();
}
