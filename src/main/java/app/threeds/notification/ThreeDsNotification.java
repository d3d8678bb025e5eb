package app.threeds.notification;

import TextUtils2.MessageFormatter;

import app.meta.IntHashes;

/**
 * A 3-D Secure notification towards the user, made of a message type and a text.
 */
public final class ThreeDsNotification {
  public final int type;
  public final String text;

  /**
   * Type 0 is rejected with a NullPointerException, as a null would be, so every instance has a
   * non-zero type and a non-null text.
   */
  public ThreeDsNotification(int type, String text) {
    // 0 stands for a missing message type
    if (type == 0) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  /** What a message tells the auth result screens, in the order of the message types 1 to 3. */
  public enum Type {
    AUTHENTICATION_APPROVAL_SUCCESS_INFO,
    AUTHENTICATION_APPROVAL_ERROR_INFO,
    CHALLENGE_SUCCESSFUL_INFO
  }

  /** The message type as a Type: 1 (positive) approval success, 2 (negative) approval error, 3 (info) challenge successful. */
  public final Type type() {
    return type >= 1 && type <= 3 ? Type.values()[type - 1] : null;
  }

  public final String text() {
    return text;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreeDsNotification) {
      ThreeDsNotification other = (ThreeDsNotification) o;
      // Equal only when both type and text match. hashCode mixes exactly these two fields, so
      // equal notifications share a hash.
      return IntHashes.equal(this.type, other.type) && text.equals(other.text);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = (IntHashes.ordinal(type) ^ 1000003) * 1000003;
    return text.hashCode() ^ h;
  }

  @Override
  public final String toString() {
    // Type 1 prints POSITIVE, 2 NEGATIVE and 3 INFO. Any other type prints "null".
    StringBuilder builder = new StringBuilder("ThreeDsTransaktNotification{type=");
    return MessageFormatter.appendAndBuild(builder.append(
        type != 1 ? type != 2 ? type != 3 ? "null" : "INFO" : "NEGATIVE" : "POSITIVE")
        .append(", text="), text, "}");
  }
}
