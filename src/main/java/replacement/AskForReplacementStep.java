package replacement;

/**
 * Where the flow that offers the replacement (biometric) login stands.
 */
public interface AskForReplacementStep {
}
