package app.emailverification2;

/**
 * Event of EmailVerificationViewModel.onEvent: the verification email is requested again for the
 * stored email, as the confirm click does.
 */
public final class ResendEmailRequested implements BufferOwner {
   public static final ResendEmailRequested INSTANCE = new ResendEmailRequested();

   private ResendEmailRequested() {
   }
}
