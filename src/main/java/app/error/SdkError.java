/*
 * Contract for SDK errors: a numeric code plus a string identifier.
 */
package app.error;

public interface SdkError {

  int getCode();
  String getIdentifier();
}
