/*
 * A singleton validation result that passes false to ValidationResult. Every FoundState equals
 * every other, and the fixed hash and "Found" text stay consistent with that equality.
 */
package app.cardscan;

public final class FoundState extends ValidationResult
{
    public static final FoundState FOUND;
    
    static {
        FOUND = new FoundState(false);
    }
    
    public FoundState(final boolean b) {
        super(b);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The constructor's boolean is not compared, so new FoundState(true) still equals FOUND.
        if (!(o instanceof FoundState)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return -1418356008;
    }
    
    @Override
    public final String toString() {
        return "Found";
    }
}
