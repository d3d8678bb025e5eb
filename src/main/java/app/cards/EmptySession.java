/*
 * Adds nothing to i_2; instance is a single object created when the class loads.
 */
package app.cards;

public final class EmptySession extends android.support.v4.media.session.i_2 {

    public static final EmptySession instance = new EmptySession();
}
