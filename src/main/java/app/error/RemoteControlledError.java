/*
 * SdkError for an error described remotely, with a fixed code of 101999, a title and an optional
 * message; RemoteControlledErrorHandler reads the title and message to show them to the user.
 * Fields are stored as given with no null checks, and equals, hashCode and toString call methods
 * on them, so each must be non-null for those calls to work.
 */
package app.error;

import com.google.common.base.Optional;

import app.meta.IntHashes;
import additionalinfo.AdditionalInfo;

public final class RemoteControlledError implements SdkError {
  public final String identifier;
  public final AdditionalInfo additionalInfo;
  public final String title;
  public final Optional message;

  public RemoteControlledError(String identifier, AdditionalInfo additionalInfo, String title, Optional message) {
    this.identifier = identifier;
    this.additionalInfo = additionalInfo;
    this.title = title;
    this.message = message;
  }

  @Override
  public int getCode() {
    // The code is not stored: every instance reports 101999, so equals has no code to compare.
    return 101999;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof RemoteControlledError)) {
      return false;
    }
    RemoteControlledError that = (RemoteControlledError) other;
    if (!this.identifier.equals(that.identifier)) {
      return false;
    }
    if (!this.additionalInfo.equals(that.additionalInfo)) {
      return false;
    }
    if (!this.title.equals(that.title)) {
      return false;
    }
    if (!this.message.equals(that.message)) {
      return false;
    }
    if (!IntHashes.equal(1, 1)) {
      return false;
    }
    return true;
  }

  @Override
  public String getIdentifier() {
    return this.identifier;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next part, starting with the constant code
    // so it is hashed like a field.
    int h = 1;
    h *= 1000003;
    h ^= 101999;
    h *= 1000003;
    h ^= this.identifier.hashCode();
    h *= 1000003;
    // Hashes additionalInfo.data, while equals compares whole AdditionalInfo objects. Equal
    // errors hash equally only while AdditionalInfo equality implies equal values.
    h ^= this.additionalInfo.data.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= IntHashes.ordinal(1);
    return h;
  }

  @Override
  public String toString() {
    return "RemoteControlledError{"
      + "code=101999"
      + ", identifier=" + identifier
      + ", additionalInfo=" + additionalInfo
      + ", title=" + title
      + ", message=" + message
      + ", level=INFO"
      + "}";
  }
}
