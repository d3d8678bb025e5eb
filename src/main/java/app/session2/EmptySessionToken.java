/*
 * Stateless token with no fields, exposed as one shared instance.
 */
package app.session2;

import android.support.v4.media.session.i_2;

public final class EmptySessionToken extends i_2 {
    public static final EmptySessionToken instance = new EmptySessionToken();
}
