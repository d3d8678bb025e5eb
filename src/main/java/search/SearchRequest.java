/*
 * A value wrapping a set of search criteria; equality depends only on that set, while a fixed 750
 * ms request delay appears in hashCode and toString.
 */
package search;

import java.util.HashSet;

public final class SearchRequest {

    public final HashSet criteria;

    public SearchRequest(HashSet criteria) {
        this.criteria = criteria;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchRequest)) {
            return false;
        }

        HashSet criteria = ((SearchRequest)o).criteria;

        return this.criteria.equals(criteria);
    }

    public final int hashCode() {
        // Mixes the set's hash with 1000003 by XOR and multiplication, then XORs in 750, so equal
        // criteria sets always give equal hashes.
        return (this.criteria.hashCode() ^ 1000003) * 1000003 ^ 750;
    }

    public final String toString() {
        return "SearchRequest{criteria=" + this.criteria + ", requestDelayInMillis=750}";
    }
}
