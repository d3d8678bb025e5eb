/*
 * A Condition that is never satisfied. It reports FalseSupplier.FALSE_SUPPLIER as its receiver and
 * bases equality and hash on that receiver, so any Condition that is also a FunctionBase with the
 * same receiver counts as equal.
 */
package ui.userregistration;

import annotations.core.Receiver;

import conditions.Condition;

import kotlin.jvm.internal.FunctionBase;

public final class AlwaysFalseEquality implements Condition, FunctionBase {

    @Override
    public final boolean isSatisfied() {
        return false;
    }

    @Override
    public final Receiver getReceiver() {
        return FalseSupplier.FALSE_SUPPLIER;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Condition) && (obj instanceof FunctionBase) && FalseSupplier.FALSE_SUPPLIER.equals(((FunctionBase) obj).getReceiver());
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.FALSE_SUPPLIER.hashCode();
    }
}
