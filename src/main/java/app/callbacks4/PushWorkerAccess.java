package app.callbacks4;

/**
 * The type of PushWorkerHolder, which holds the scheduler that push payloads are processed on.
 * Nothing is called through it.
 */
public interface PushWorkerAccess {
}
