/*
 * Shared result set on every waiter by AccessTokenRenewer.cancel.
 */
package app.identity6;

public final class RenewalCancelled extends RenewalResult{
    public static final RenewalCancelled INSTANCE = new RenewalCancelled();
}
