package app.compat;

/**
 * Biometric state of the device: hardware supported, biometrics enrolled, and usable for a secure
 * authentication now.
 */
public abstract class ProbeFlags {
  public final boolean supported;
  public final boolean enrolled;
  public final boolean secure;
  /** Biometrics are supported but none is enrolled yet, so the user could enroll one. */
  public final boolean canEnroll;

  public ProbeFlags(boolean supported, boolean enrolled, boolean secure) {
    this.supported = supported;
    this.enrolled = enrolled;
    this.secure = secure;
    this.canEnroll = supported && !enrolled;
  }
}
