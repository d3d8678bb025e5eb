package app.identity3;

import app.error.ApiException;

/** Renames a card, remotely and in the local card store. */
public interface CardRenamer {
    void renameCard(String cardId, String newName) throws ApiException;
}
