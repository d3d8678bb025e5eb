package app.emailverification2;

/**
 * Event of EmailVerificationViewModel.onEvent. The screen is reset to its initial state.
 */
public final class Exported implements BufferOwner {
   public static final Exported INSTANCE = new Exported();

   private Exported() {
   }
}
