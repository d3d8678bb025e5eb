package app.mellenix.state;

/**
 * Base class of the Click to Pay card states (Available, LoadingFailed).
 */
public abstract class MelleNixState {
}
