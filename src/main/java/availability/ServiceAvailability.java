package availability;

/**
 * Availability check; the meaning of each integer code depends on the implementation.
 */
public interface ServiceAvailability {
    int getAvailabilityCode();

    boolean isEnabled();

    boolean isUserResolvableError(int i);
}
