/*
 * Value pairing a received URI string with the function that decodes it. Equality and hashing
 * cover both fields, and toString labels the value OnSmsReceived.
 */
package app.rendatix.sms;

import kotlin.jvm.functions.Function1;

/**
 * A received SMS.
 *
 * @property uri the received URI
 * @property decoder the decoder for the received URI
 */
public final class SmsReceived {

  public final String uri;
  public final Function1 decoder;

public SmsReceived(String uri, Function1 decoder) {
    this.uri = uri;
    this.decoder = decoder;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SmsReceived)) return false;
    SmsReceived smsReceived = (SmsReceived) other;
    // Both fields must be non-null, since equals and hashCode call methods on them directly.
    if (!this.uri.equals(smsReceived.uri)) return false;
    if (!this.decoder.equals(smsReceived.decoder)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Standard 31-based mix: the uri hash times 31, plus the decoder hash.
    int result = this.uri.hashCode();
    result = result * 31 + this.decoder.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "OnSmsReceived(uri=" + this.uri + ", decoder=" + this.decoder + ")";
  }
}
