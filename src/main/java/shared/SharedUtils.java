package shared;

/**
 * Next step of adding a card to Samsung Pay: one of AddCard, AddSuccess, FailureInternal.
 */
public abstract class SharedUtils {
}
