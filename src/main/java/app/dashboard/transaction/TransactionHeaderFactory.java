/*
 * Constructor reference that turns a TpmwTransactionOwner into a plain TransactionListAdapter, the
 * same shape as EndOfListFactory but without the end-of-list footer.
 */
package app.dashboard.transaction;

import com.albedor.tpmw.transaction.TpmwTransactionOwner;

import app.di9.UnaryFunction;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TransactionHeaderFactory extends FunctionReferenceImpl implements UnaryFunction {
    public static final TransactionHeaderFactory INSTANCE = new TransactionHeaderFactory(1, TransactionListAdapter.class, "<init>", "<init>(Lcom/albedor/tpmw/transaction/TpmwTransactionOwner;)V", 0);

    public TransactionHeaderFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        // Each call returns a new adapter; a wrong argument type throws ClassCastException at the
        // cast.
        return new TransactionListAdapter((TpmwTransactionOwner) p0);
    }
}
