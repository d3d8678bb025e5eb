package ui;

import app.core.model.CardItemHolder;

/**
 * The card summary at the top of the Click to Pay success screen: its bound card row under the
 * names the screen's renderer reads. cardImage is the row's TpmwCardImageView, name and number its
 * name and description texts, placeholder its arrow and container its root layout.
 */
public final class CardSummaryBinding {
    public final Object cardImage;
    public final Object name;
    public final Object number;
    public final Object placeholder;
    public final Object container;

    public CardSummaryBinding(CardItemHolder row) {
        this.cardImage = row.imageUrl;
        this.name = row.name;
        this.number = row.description;
        this.placeholder = row.label;
        this.container = row.root;
    }
}
