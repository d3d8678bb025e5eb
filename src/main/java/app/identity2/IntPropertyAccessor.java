/*
 * Reads and writes the int order field of a CardEntity when kind is 0, or of a TransactionEntity
 * for any other kind, through requery's IntProperty interface. Every method switches on the kind
 * fixed at construction. The boxed get wraps the value in an Integer, and the boxed set ignores
 * null, leaving the current order unchanged.
 */
package app.identity2;

import app.persistence.TransactionEntity;

import io.requery.proxy.IntProperty;

public final class IntPropertyAccessor implements IntProperty {
    /**
     * Chooses the target entity type for every call, so the object passed in must match it or the
     * cast throws ClassCastException.
     */
    public final int kind;

    public IntPropertyAccessor(int i) {
        this.kind = i;
    }

    @Override // io.requery.proxy.IntProperty
    public final int getInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CardEntity) obj).order;
            default:
                return ((TransactionEntity) obj).order;
        }
    }

    @Override // io.requery.proxy.IntProperty
    public final void setInt(Object obj, int i) {
        switch (this.kind) {
            case 0:
                ((CardEntity) obj).order = i;
                return;
            default:
                ((TransactionEntity) obj).order = i;
                return;
        }
    }

    @Override // io.requery.proxy.IntProperty
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((CardEntity) obj).order);
            default:
                return Integer.valueOf(((TransactionEntity) obj).order);
        }
    }

    @Override // io.requery.proxy.IntProperty
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CardEntity cardEntity = (CardEntity) obj;
                Integer num = (Integer) obj2;
                if (num != null) {
                    cardEntity.order = num.intValue();
                    return;
                }
                return;
            default:
                TransactionEntity transactionEntity = (TransactionEntity) obj;
                Integer num2 = (Integer) obj2;
                if (num2 != null) {
                    transactionEntity.order = num2.intValue();
                    return;
                }
                return;
        }
    }
}
