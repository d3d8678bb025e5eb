package app.emailverification2;

/**
 * Event that EmailVerificationViewModel.onEvent takes, such as CodeUpdatedEvent; it declares no
 * members.
 */
public interface BufferOwner {
}
