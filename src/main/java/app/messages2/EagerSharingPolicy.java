/*
 * Stateless InfoListener shared through a single static instance.
 */
package app.messages2;

public final class EagerSharingPolicy implements InfoListener{
    public static final EagerSharingPolicy instance = new EagerSharingPolicy();
}
