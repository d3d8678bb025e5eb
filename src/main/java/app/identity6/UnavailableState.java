/*
 * Abstract key state, marked as a ReplacementCapability, with no fields of its own.
 */
package app.identity6;

public abstract class UnavailableState extends KeyState implements ReplacementCapability{
}
