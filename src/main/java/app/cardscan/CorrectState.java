/*
 * A singleton validation result that passes true to ValidationResult. Every CorrectState equals
 * every other, and the fixed hash and "Correct" text stay consistent with that equality.
 */
package app.cardscan;

public final class CorrectState extends ValidationResult
{
    public static final CorrectState CORRECT;
    
    static {
        CORRECT = new CorrectState(true);
    }
    
    public CorrectState(final boolean b) {
        super(b);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The constructor's boolean is not compared, so new CorrectState(false) still equals
        // CORRECT.
        if (!(o instanceof CorrectState)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return 94318144;
    }
    
    @Override
    public final String toString() {
        return "Correct";
    }
}
