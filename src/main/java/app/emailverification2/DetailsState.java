package app.emailverification2;

/**
 * Navigation state of the email verification screen while it stays where it is: the state it
 * starts with, before any ToExpiredNavigation.
 */
public final class DetailsState implements SettingsState {
   public static final DetailsState INSTANCE = new DetailsState();

   private DetailsState() {
   }

   public String toString() {
      return "None";
   }
}
