/*
 * Contract for resolving a step into an optional result; it may fail with ApiException.
 */
package app.authentication.steps;

import com.google.common.base.Optional;

public interface AuthStepResolver {
    Optional resolve(AuthError authStep) throws app.error.ApiException;
}
