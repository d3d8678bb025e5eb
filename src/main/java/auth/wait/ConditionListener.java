/*
 * Generic marker interface with no members, parameterized by I.
 */
package auth.wait;

public interface ConditionListener<I> {}
