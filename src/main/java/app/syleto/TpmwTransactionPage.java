/*
 * Key naming an owner and which page of its transactions to fetch. Page is coded as 1 for the
 * initial page and 2 for the next page. getType maps the page to a fetch style, and toString
 * prints its name.
 */
package app.syleto;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.meta.IntHashes;

public final class TpmwTransactionPage {
    public final TpmwTransactionOwner owner;
    /**
     * Any non-zero int passes the constructor.
     */
    public final int page;

    public TpmwTransactionPage(TpmwTransactionOwner owner, int page) {
        if (owner == null) {
            throw new NullPointerException("Null owner");
        }
        this.owner = owner;
        // 0 stands for a missing page value.
        if (page == 0) {
            throw new NullPointerException("Null page");
        }
        this.page = page;
    }

    /** How a page is fetched: the first page whole, a next page from the stored position. */
    public enum Type {
        SIMPLE,
        PAGINATED
    }

    /** NEXT_PAGE (2) is fetched paginated; INITIAL_PAGE (1) is fetched simple. */
    public final Type getType() {
        // Every value other than 2, including values outside 1 and 2, selects SIMPLE.
        return page == 2 ? Type.PAGINATED : Type.SIMPLE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TpmwTransactionPage) {
            TpmwTransactionPage tpmwTransactionPage = (TpmwTransactionPage) obj;
            return this.owner.equals(tpmwTransactionPage.owner) && IntHashes.equal(this.page, tpmwTransactionPage.page);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as the other value types, with the page passed through
        // IntHashes.ordinal.
        return ((this.owner.hashCode() ^ 1000003) * 1000003) ^ IntHashes.ordinal(this.page);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TpmwTransactionPage{owner=");
        builder.append(this.owner);
        builder.append(", page=");
        int i = this.page;
        // Example: page 3 passes construction but prints as null here.
        builder.append(i != 1 ? i != 2 ? "null" : "NEXT_PAGE" : "INITIAL_PAGE");
        builder.append("}");
        return builder.toString();
    }
}
