/*
 * Single shared state marking that the SMS step is loading.
 */
package app.rendatix.sms;

public final class SmsLoading extends SmsState {

  public static final SmsLoading INSTANCE = new SmsLoading();
}
