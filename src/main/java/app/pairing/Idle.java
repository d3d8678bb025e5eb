/*
 * A field-less enrollment result kept as one shared INSTANCE.
 */
package app.pairing;

public final class Idle extends EnrollmentResult {
  public static final Idle INSTANCE = new Idle();
}
