package app.session4;

import api.NamedValue;
import java.util.List;

///
/// @interface AuthRequest
/// @brief Common interface for auth requests
///
public interface AuthRequest {

    /**
     * Returns the ID of the authentication request.
     * @return the ID
     */
    String getId();

    /**
     * Returns the timestamp of the authentication request.
     * @return the timestamp
     */
    long getTimestamp();

    /**
     * Returns the title of the authentication request.
     * @return the title
     */
    String getTitle();

    /**
     * Returns the body of the authentication request.
     * @return the body
     */
    String getBody();

    /**
     * Returns Options.
     * @return the options
     */
    List<NamedValue> getOptions();

    /**
     * Returns Buttons.
     * @return the buttons
     */
    List<AuthSession> getButtons();

}
