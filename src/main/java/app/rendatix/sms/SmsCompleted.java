/*
 * Single shared state marking that the SMS step has completed.
 */
package app.rendatix.sms;

public final class SmsCompleted extends SmsState {

  public static final SmsCompleted INSTANCE = new SmsCompleted();
}
