package app.event;

/**
 * Represents views or actions related to the authentication of a user.
 */

public abstract class AuthEvent {}
