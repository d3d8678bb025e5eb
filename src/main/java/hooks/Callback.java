package hooks;

import app.authentication.steps.AuthError;

/** Told of each step of an authentication (FieldAccessor's callback role). */
public interface Callback {
    void onAuthStep(AuthError authStep);
}
