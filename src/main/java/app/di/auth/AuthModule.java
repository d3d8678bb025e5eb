package app.di.auth;

/**
 * Implemented by TpmwHolder; declares no members.
 */
public interface AuthModule {
}
