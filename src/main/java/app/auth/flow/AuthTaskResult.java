/*
 * Base for the code-saving task outcomes; Succeeded, Inactive and Failed extend it.
 */
package app.auth.flow;

public abstract class AuthTaskResult {
}
