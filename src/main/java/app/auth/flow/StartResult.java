/*
 * Base for start outcomes; Started and StartRequestFailed extend it.
 */
package app.auth.flow;

public abstract class StartResult {
}
