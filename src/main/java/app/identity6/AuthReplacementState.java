/*
 * Base type shared by BoundState and UnboundState.
 */
package app.identity6;

public abstract class AuthReplacementState{
}
