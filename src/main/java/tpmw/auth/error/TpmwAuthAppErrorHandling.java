/*
 * Immutable value grouping the callbacks that handle each authentication-related error, with
 * createDefault supplying one standard set. equals, hashCode and toString treat the eight handlers
 * as its fields.
 */
package tpmw.auth.error;

import app.error.handling.ApiCallback;

public final class TpmwAuthAppErrorHandling {

  public final ApiCallback userNotAuthenticated;
  public final NoOpErrorHandler authenticationCanceled;
  public final ApiCallback illegalAppInstance;
  public final ApiCallback deletedAppInstance;
  public final ApiCallback userLocked;
  public final ApiCallback mandatoryUpdateRequired;
  public final ApiCallback jalbeRex;
  public final RemoteControlledErrorHandler remoteControlledError;

  /**
   * Fields are stored as given; equals and hashCode call methods on each, so every argument must
   * be non-null for those calls to work.
   */
  public TpmwAuthAppErrorHandling(
      ApiCallback userNotAuthenticated,
      NoOpErrorHandler authenticationCanceled,
      ApiCallback illegalAppInstance,
      ApiCallback deletedAppInstance,
      ApiCallback userLocked,
      ApiCallback mandatoryUpdateRequired,
      ApiCallback jalbeRex,
      RemoteControlledErrorHandler remoteControlledError) {
    this.userNotAuthenticated = userNotAuthenticated;
    this.authenticationCanceled = authenticationCanceled;
    this.illegalAppInstance = illegalAppInstance;
    this.deletedAppInstance = deletedAppInstance;
    this.userLocked = userLocked;
    this.mandatoryUpdateRequired = mandatoryUpdateRequired;
    this.jalbeRex = jalbeRex;
    this.remoteControlledError = remoteControlledError;
  }

  /**
   * Each ApiCallback gets a distinct number, canceled authentication goes to NoOpErrorHandler, and
   * remote controlled errors go to RemoteControlledErrorHandler.
   */
  public static TpmwAuthAppErrorHandling createDefault() {
    return new TpmwAuthAppErrorHandling(
        new ApiCallback(9),
        new NoOpErrorHandler(),
        new ApiCallback(5),
        new ApiCallback(4),
        new ApiCallback(8),
        new ApiCallback(7),
        new ApiCallback(6),
        new RemoteControlledErrorHandler());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TpmwAuthAppErrorHandling)) {
      return false;
    }
    TpmwAuthAppErrorHandling that = (TpmwAuthAppErrorHandling) obj;
    // NoOpErrorHandler and RemoteControlledErrorHandler keep Object's identity equals, so two sets
    // compare equal only when they share those exact handler instances; two createDefault results
    // are never equal.
    return (this.userNotAuthenticated.equals(that.userNotAuthenticated)
        && this.authenticationCanceled.equals(that.authenticationCanceled)
        && this.illegalAppInstance.equals(that.illegalAppInstance)
        && this.deletedAppInstance.equals(that.deletedAppInstance)
        && this.userLocked.equals(that.userLocked)
        && this.mandatoryUpdateRequired.equals(that.mandatoryUpdateRequired)
        && this.jalbeRex.equals(that.jalbeRex)
        && this.remoteControlledError.equals(that.remoteControlledError));
  }

  @Override
  public int hashCode() {
    // Same 1000003 multiply-and-XOR scheme as RemoteControlledError, over the fields in
    // declaration order; the two handler classes hash by identity, so separate default sets
    // generally hash differently.
    int h = 1;
    h *= 1000003;
    h ^= this.userNotAuthenticated.hashCode();
    h *= 1000003;
    h ^= this.authenticationCanceled.hashCode();
    h *= 1000003;
    h ^= this.illegalAppInstance.hashCode();
    h *= 1000003;
    h ^= this.deletedAppInstance.hashCode();
    h *= 1000003;
    h ^= this.userLocked.hashCode();
    h *= 1000003;
    h ^= this.mandatoryUpdateRequired.hashCode();
    // mandatoryOsUpdate is always null and contributes 0
    h *= 1000003;
    h *= 1000003;
    h ^= this.jalbeRex.hashCode();
    h *= 1000003;
    h ^= this.remoteControlledError.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Prints mandatoryOsUpdate as a constant null between mandatoryUpdateRequired and jalbeRex,
    // matching the empty step in hashCode.
    return "TpmwAuthAppErrorHandling{" +
            "userNotAuthenticated=" + userNotAuthenticated +
            ", authenticationCanceled=" + authenticationCanceled +
            ", illegalAppInstance=" + illegalAppInstance +
            ", deletedAppInstance=" + deletedAppInstance +
            ", userLocked=" + userLocked +
            ", mandatoryUpdateRequired=" + mandatoryUpdateRequired +
            ", mandatoryOsUpdate=null" +
            ", jalbeRex=" + jalbeRex +
            ", remoteControlledError=" + remoteControlledError +
            "}";
  }
}
