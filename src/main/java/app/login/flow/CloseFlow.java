/*
 * Shared flow value with no fields. render finishes the screen with RESULT_OK for it.
 */
package app.login.flow;

public final class CloseFlow extends LoginFlow {
    public static final CloseFlow INSTANCE = new CloseFlow();
}
