/*
 * Holds a label and a byte array on top of i_2; the array reference is stored as given, not
 * copied.
 */
package app.cards;

public final class SessionToken extends android.support.v4.media.session.i_2 {

    public final byte[] data;
    public final String label;

    public SessionToken(String label, byte[] data) {
        this.data = data;
        this.label = label;
    };
}
