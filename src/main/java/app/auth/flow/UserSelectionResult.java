/*
 * Base for user selection outcomes; UserFound and UserSelectionFailed extend it.
 */
package app.auth.flow;

public abstract class UserSelectionResult {
}
