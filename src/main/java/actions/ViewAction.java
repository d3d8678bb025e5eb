package actions;

/** An action of the email verification screen that its view model handles. */
public abstract class ViewAction {
}
