/*
 * Declares one factory method that turns an AuthFlowIdImpl into an AuthError.
 */
package app.authstep;

import app.authentication.steps.AuthError;
import app.authentication.steps.AuthFlowIdImpl;

public interface HandlerFactory {

    AuthError createHandler(final AuthFlowIdImpl o);
}
