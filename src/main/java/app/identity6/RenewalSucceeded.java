/*
 * Shared result set on every waiter by AccessTokenRenewer.release.
 */
package app.identity6;

public final class RenewalSucceeded extends RenewalResult{
    public static final RenewalSucceeded INSTANCE = new RenewalSucceeded();
}
