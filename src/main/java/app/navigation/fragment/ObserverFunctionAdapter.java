package app.navigation.fragment;

import annotations.core.Receiver;

import androidx.lifecycle.J_2;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Wraps an EntryObserverAction as a J_2 so it can be handed to observer registration.
 */
public final class ObserverFunctionAdapter implements J_2, FunctionAdapter {
    public final EntryObserverAction function;

    public ObserverFunctionAdapter(EntryObserverAction entryObserverAction) {
        this.function = entryObserverAction;
    }

    @Override
    public final void a(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Receiver getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the wrapped function, so two adapters around the same action count as
        // one observer.
        if ((obj instanceof J_2) && (obj instanceof FunctionAdapter)) {
            return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return this.function.hashCode();
    }
}
