package app.cardtoken;

import com.albedor.sxb.tokenization.presentation.details.DetailsButtonState;

/**
 * Stateless {@link DetailsButtonState} instances, compared by reference.
 */
public final class DetailsOption implements DetailsButtonState {
    /**
     * The three instances are distinct, and they hold no fields, so only == tells them apart.
     */
    public static final DetailsOption primary = new DetailsOption();
    public static final DetailsOption secondary = new DetailsOption();
    public static final DetailsOption tertiary = new DetailsOption();
}
