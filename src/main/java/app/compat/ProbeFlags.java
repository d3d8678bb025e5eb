package app.compat;

/**
 * Biometric state of the device: hardware supported, biometrics enrolled, and usable for a secure
 * authentication now.
 */
public abstract class ProbeFlags {
  public final boolean supported;
  public final boolean enrolled;
  public final boolean secure;

  public ProbeFlags(boolean supported, boolean enrolled, boolean secure) {
    this.supported = supported;
    this.enrolled = enrolled;
    this.secure = secure;
  }
}
