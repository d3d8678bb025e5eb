package app.mobileservices;

/**
 * Names the logger of the mobile services launch check (MobileServicesCheckStep).
 */
public final class MobileServicesLog {
    private MobileServicesLog() {
    }
}
