package mellenix.mastercard;

/**
 * State of the Mastercard enrollment screen: one of Cancelled, Completed, Dismissed, EnrollmentFailed, EnrollmentFinished, Loading, Retry, StartBrowser.
 */
public abstract class InfoListener implements mastercard.EnrollmentEffect {
}
