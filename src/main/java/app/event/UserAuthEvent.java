/*
 * Base for events tied to a user. Its constructor only rejects a null username or
 * authenticationData; subclasses store both and return them through the two abstract getters.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserAuthEvent extends AuthEvent {
    public UserAuthEvent(String username, AuthenticationData authenticationData){
        super();
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(authenticationData, "authenticationData");
    }

    public abstract String getUsername();

    public abstract AuthenticationData getAuthenticationData();
}
