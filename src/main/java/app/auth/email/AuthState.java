/*
 * Common supertype of the outcome values Available, Failed and RateLimitReached.
 */
package app.auth.email;

public abstract class AuthState {}
