package cardlabels;

import session.SessionRequest;

/** The label a card header shows for a card. */
public final class CardLabels {
    private CardLabels() {
    }

    /** The card's label, or null when it has none. */
    public static String label(SessionRequest card) {
        String label = card.label;
        return label == null || label.isEmpty() ? null : label;
    }
}
