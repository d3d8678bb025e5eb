package app.auth.push;

/**
 * The push-authentication settings that the auth module is built with. The module makes one and
 * hands it to the push-authentication service definition; nothing is read from it yet.
 */
public final class PushAuthConfig {
}
