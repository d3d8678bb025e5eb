package app.identity6;

/**
 * Detailed auth-replacement state computed by AuthReplacementManager.currentState(); c is the
 * high-level KeyState that it stands for.
 */
public abstract class DeactivatableKeyState {
    public final KeyState c;

    public DeactivatableKeyState(KeyState c) {
        this.c = c;
    }
}
