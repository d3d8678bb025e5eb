/*
 * Single shared state marking that the SMS step is idle.
 */
package app.rendatix.sms;

public final class SmsIdle extends SmsState {

  public static final SmsIdle INSTANCE = new SmsIdle();
}
