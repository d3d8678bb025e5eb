package app.emailverification2;

/**
 * Event of EmailVerificationViewModel.onEvent. The shown error was dismissed.
 */
public final class DetailsEffect implements BufferOwner {
   public static final DetailsEffect INSTANCE = new DetailsEffect();

   private DetailsEffect() {
   }
}
