package app.cardregistration.otrc;

/**
 * Base of the one-off effects that the OTRC input view model emits to its fragment.
 */
public abstract class OtrcInputViewEffect {
}
