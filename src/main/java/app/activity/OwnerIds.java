package app.activity;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

/** The id under which the transactions of one owner (a card or an issuing account) are stored. */
public final class OwnerIds {
    private OwnerIds() {
    }

    /** "card:ID" for a card, "account:ID" for an issuing account, so the two never share rows. */
    public static String toId(TpmwTransactionOwner owner) {
        if (owner instanceof TpmwTransactionOwner.Card) {
            return "card:" + ((TpmwTransactionOwner.Card) owner).getId();
        }
        return "account:" + ((TpmwTransactionOwner.IssuingAccount) owner).getId();
    }
}
