package app.session4;

///
/// @interface AuthSession
/// @brief Represents a single authentication session
///
public interface AuthSession {

    /**
     * Sets the PIN for this authentication session.
     * @param pin the PIN to set
     */
    void setPin(String pin);

    /**
     * Returns the PIN associated with this authentication session.
     * @return the PIN
     */
    String getPin();

    /**
     * Returns whether the session is valid.
     * @return true if the session is valid, false otherwise
     */
    boolean isValid();

    /**
     * Cancels the authentication session.
     */
    void cancel();

    /**
     * Returns the button label associated with this authentication session.
     * @return the button label
     */
    String getButtonLabel();

    /**
     * Returns the message associated with this authentication session.
     * @return the message
     */
    String getMessage();

    /**
     * Returns the role of this button in the request ("positive", "negative" or "neutral").
     * @return the role
     */
    String getRole();
}
