package check;

/** Contract of the Google mobile services check screen. */
public interface MobileServicesCheck {
    /** What the check's presenter tells the screen. */
    interface Listener {
        /** The services are enabled: the check passes. */
        void onCancel();

        /** A user-resolvable availability error. */
        void onError(int availabilityCode);

        /** An availability error the user cannot resolve from the platform dialog. */
        void onSelect(int availabilityCode);
    }
}
