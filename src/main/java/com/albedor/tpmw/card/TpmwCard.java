package com.albedor.tpmw.card;

/**
 * A card as the card list screens see it: they read only its id. The card model,
 * session.SessionRequest, is the one card class and extends this type.
 */
public abstract class TpmwCard {

    public final String id;

    protected TpmwCard(String id) {
        this.id = id;
    }
}
