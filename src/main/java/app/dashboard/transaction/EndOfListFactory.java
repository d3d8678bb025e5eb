/*
 * Constructor reference to EndOfListItem that takes one TpmwTransactionOwner, shared as a single
 * instance under two field names; invoke builds a new adapter on each call.
 */
package app.dashboard.transaction;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.di9.UnaryFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EndOfListFactory extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * The arguments give an arity of 1, EndOfListItem as owner, the constructor name and its JVM
     * signature.
     */
    public static final EndOfListFactory INSTANCE = new EndOfListFactory(1, EndOfListItem.class, "<init>", "<init>(Lcom/albedor/tpmw/transaction/TpmwTransactionOwner;)V", 0);
    /** The same reference under the name the list configs and fragments read (createTransactionListAdapter). */
    public static final EndOfListFactory factory = INSTANCE;

    public EndOfListFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-owner argument fails the cast with ClassCastException, while null passes the cast
        // unchanged.
        return new EndOfListItem((TpmwTransactionOwner) p0);
    }
}
