/*
 * Abstract base type with no members; Failed is one subclass that extends it.
 */
package app.authentication;

public abstract class AuthResult {
}
