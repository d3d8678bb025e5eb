/*
 * Availability contract, also an NfcService: raw code, enabled flag, resolvability.
 */
package availability;

public interface ServiceAvailability extends service.NfcService {
    int getAvailabilityCode();

    boolean isEnabled();

    boolean isUserResolvableError(int i);
}
