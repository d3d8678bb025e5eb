package app.emailverification2;

/**
 * Event of EmailVerificationViewModel.onEvent. The confirm button was clicked: the typed code is verified for the stored email.
 */
public final class ConfirmClickListener implements BufferOwner {
   public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

   private ConfirmClickListener() {
   }
}
