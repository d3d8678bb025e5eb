package client.listeners;

/**
 * Result type that the task listeners (BoundedMarker, CancelListener, CompleteListener, ConnectionListener, FailureListener, ProgressListener, SuccessListener, TaskListener) are bounded by.
 */
public interface ListenerResult {
}
