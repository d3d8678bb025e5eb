/*
 * Four authentication options, from biometric plus PIN down to none.
 */
package registration.results;

public enum AuthMethod {
    BIOMETRIC_AND_PIN,
    BIOMETRIC,
    PIN,
    NONE
}
