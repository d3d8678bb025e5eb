package app.cardtoken;

import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState;

/**
 * Stateless {@link DetailsButtonState} instances, compared by reference: the outcomes of a token
 * status change or deletion that the details screen shows.
 */
public final class DetailsOption implements DetailsButtonState {
    /**
     * The three instances are distinct, and they hold no fields, so only == tells them apart.
     */
    public static final DetailsOption tokenActivated = new DetailsOption();
    public static final DetailsOption tokenSuspended = new DetailsOption();
    public static final DetailsOption tokenDeleted = new DetailsOption();
}
